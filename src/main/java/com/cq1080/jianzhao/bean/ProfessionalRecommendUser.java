/*
 * Holds one person's profile as mutable data exposed through getter and setter pairs: name,
 * avatar, sex, age, education, years working, a learning budget range, a professional category
 * name, a collect category name and a contact flag. The fields are declared in two groups with
 * accessors between them; the position of a field declaration has no effect on behavior. toString
 * covers only part of the fields.
 */
package com.cq1080.jianzhao.bean;

public class ProfessionalRecommendUser {

    private String professional_category_name;
    private String name;
    private int create_time;
    private String avatar;
    /**
     * The learning budget bounds are strings while age and years_working are ints, so any numeric
     * comparison of the budget needs parsing first.
     */
    private String learn_budget_min;
    private int id;
    private int sex;
    /**
     * Kept as a plain int; nothing in this class reads or interprets its value.
     */
    private int is_contact;
    private String collect_category_name;
    public String getCollect_category_name() {
        return collect_category_name;
    }

    public void setCollect_category_name(String collect_category_name) {
        this.collect_category_name = collect_category_name;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }


    //获取Id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    //获取头像
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    //获取名称
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * These fields belong to the same instance as those above; only their declarations sit between
     * the accessors.
     */
    private int years_working;
    private String learn_budget_max;
    private String education;
    private int age;

    //获取性别
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }

    //获取教育程度
    public String getEducation() {
        return education;
    }
    public void setEducation(String education) {
        this.education = education;
    }

    //获取创建时间
    public int getCreate_time() {
        return create_time;
    }
    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    //获取最低学习预算
    public String getLearn_budget_min() {
        return learn_budget_min;
    }
    public void setLearn_budget_min(String learn_budget_min) {
        this.learn_budget_min = learn_budget_min;
    }

    //获取最高学习预算
    public String getLearn_budget_max() {
        return learn_budget_max;
    }
    public void setLearn_budget_max(String learn_budget_max) {
        this.learn_budget_max = learn_budget_max;
    }

    //获取专业类别
    public String getProfessional_category_name() {
        return professional_category_name;
    }
    public void setProfessional_category_name(String professional_category_name) {
        this.professional_category_name = professional_category_name;
    }

    //获取年龄
    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
    }

    //获取工作经验
    public int getYears_working() {
        return years_working;
    }
    public void setYears_working(int years_working) {
        this.years_working = years_working;
    }

    /**
     * Lists 11 fields under the lowercase label "professionalRecommendUser"; is_contact and
     * collect_category_name are left out, so log output never shows them.
     */
    @Override
    public String toString() {
        return "professionalRecommendUser{" +
                "id=" + id +
                ", avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", education='" + education + '\'' +
                ", create_time=" + create_time +
                ", learn_budget_min='" + learn_budget_min + '\'' +
                ", learn_budget_max='" + learn_budget_max + '\'' +
                ", professional_category_name='" + professional_category_name + '\'' +
                ", age=" + age +
                ", years_working=" + years_working +
                '}';
    }
}
