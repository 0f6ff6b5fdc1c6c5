/*
 * Holds one candidate summary as private fields, each with a plain getter and setter. Nothing is
 * computed, checked or converted, so every value reads back exactly as it was last set. Int fields
 * read 0 and String fields read null until set, so a caller cannot tell an unset id, age or
 * years_working from a real zero. Salary bounds are strings rather than numbers, so any range
 * formatting or comparison is left to the caller.
 */
package com.cq1080.jianzhao.bean;

public class GeniusBean {
    private int id;
    /**
     * sex is a bare int whose codes are not defined in this class.
     */
    private int sex;
    private String name;
    private String education;
    /**
     * job_salary_min and job_salary_max are independent: nothing keeps min at or below max, and
     * nothing requires both to be present.
     */
    private String job_salary_min;
    private String job_salary_max;
    private String avatar;
    private int age;
    private int years_working;
    private String apply_position;// 意向职位
    private String new_position_name;//最近职位名称
    private String new_company_name; // 最近就职公司

    /**
     * is_contact is an int rather than a boolean, and this class fixes no meaning for it; it reads
     * 0 until set.
     */
    private int is_contact;

    public String getApply_position() {
        return apply_position;
    }

    public void setApply_position(String apply_position) {
        this.apply_position = apply_position;
    }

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public String getNew_position_name() {
        return new_position_name;
    }

    public void setNew_position_name(String new_position_name) {
        this.new_position_name = new_position_name;
    }

    public String getNew_company_name() {
        return new_company_name;
    }

    public void setNew_company_name(String new_company_name) {
        this.new_company_name = new_company_name;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }
}
