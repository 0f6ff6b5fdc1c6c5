/*
 * Carries one person's resume record as private fields with plain accessors. The fields cover
 * identity and phone, birthday_time and join_work_time as ints, age and years_working as separate
 * ints, and the salary and training-budget ranges as pairs of strings. Nothing is derived, so age
 * and years_working are never recomputed from birthday_time or join_work_time. Code that changes
 * one of these must set the other itself to keep them in step. Unset ints read 0 and unset strings
 * read null.
 */
package com.cq1080.jianzhao.bean;

public class ImUserResume {
    /**
     * id is an int, so 0 serves both as a real value and as the unset default.
     */
    private int id;
    private String name;
    private String avatar;
    /**
     * phone is kept as a String, so leading zeros and symbols such as "+" survive, and its format
     * is never checked.
     */
    private String phone;
    private int sex;
    /**
     * birthday_time and join_work_time are 32-bit ints and are never turned into dates here. Any
     * value set must fit the int range, and a 0 cannot be told apart from unset.
     */
    private int birthday_time;
    private int join_work_time;
    //学历
    private String education;
    //工作年数
    private int years_working;
    //年龄
    private int age;
    //意向职位名称
    private String intention_position_name;
    //最近职位名称
    private String recent_position_name;
    //期望工资起
    private String job_salary_min;
    //期望工资终
    private String job_salary_max;
    //技能培训预算起
    private String learn_budget_min;
    //技能培训预算终
    private String learn_budget_max;

    //专业名称
    private String professional_name;

    /**
     * is_invite is an int with no meaning fixed in this class; it reads 0 until set.
     */
    private int is_invite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBirthday_time() {
        return birthday_time;
    }

    public void setBirthday_time(int birthday_time) {
        this.birthday_time = birthday_time;
    }

    public String getJob_salary_min() {
        return job_salary_min;
    }

    public void setJob_salary_min(String job_salary_min) {
        this.job_salary_min = job_salary_min;
    }

    public String getJob_salary_max() {
        return job_salary_max;
    }

    public void setJob_salary_max(String job_salary_max) {
        this.job_salary_max = job_salary_max;
    }

    public String getLearn_budget_min() {
        return learn_budget_min;
    }

    public void setLearn_budget_min(String learn_budget_min) {
        this.learn_budget_min = learn_budget_min;
    }

    public String getLearn_budget_max() {
        return learn_budget_max;
    }

    public void setLearn_budget_max(String learn_budget_max) {
        this.learn_budget_max = learn_budget_max;
    }

    public int getJoin_work_time() {
        return join_work_time;
    }

    public void setJoin_work_time(int join_work_time) {
        this.join_work_time = join_work_time;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIntention_position_name() {
        return intention_position_name;
    }

    public void setIntention_position_name(String intention_position_name) {
        this.intention_position_name = intention_position_name;
    }

    public String getProfessional_name() {
        return professional_name;
    }

    public void setProfessional_name(String professional_name) {
        this.professional_name = professional_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getYears_working() {
        return years_working;
    }

    public void setYears_working(int years_working) {
        this.years_working = years_working;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    /**
     * recent_position_name and intention_position_name are separate fields; setting one never
     * fills the other.
     */
    public String getRecent_position_name() {
        return recent_position_name;
    }

    public void setRecent_position_name(String recent_position_name) {
        this.recent_position_name = recent_position_name;
    }
}
