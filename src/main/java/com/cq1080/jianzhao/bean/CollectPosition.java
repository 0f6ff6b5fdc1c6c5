/*
 * Holds one position record with ids, display strings and salary bounds, and adds getMySalary,
 * which builds a single salary label from the two salary Strings. The other members are direct
 * getters and setters with no checks.
 */
package com.cq1080.jianzhao.bean;

public class CollectPosition {

    private int id;
    private int company_id;
    private int company_position_id;
    private String avatar;
    private String welfare;
    private String company_name;
    private String company_position_name;
    /**
     * Salary bounds are Strings so they can hold either a number or the marker 面谈 that getMySalary
     * checks for.
     */
    private String min_salary;
    private String max_salary;
    private int create_time;
    private int is_resume;


    /**
     * Returns 面谈 if either bound is that marker. Otherwise it compares the bounds as text, so "10"
     * and "10" give "10k", while "8" and "12" give "8-12k". Because the comparison is textual,
     * "10" and "10.0" count as different and give "10-10.0k". Past the marker check min_salary is
     * dereferenced, so it must be non-null there.
     */
    public String getMySalary() {
        if ("面谈".equals(min_salary) || "面谈".equals(max_salary)) {
            return "面谈";
        } else {
            if (min_salary.equals(max_salary)) {
                return max_salary + "k";
            } else {
                return min_salary + "-" + max_salary + "k";
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCompany_position_id() {
        return company_position_id;
    }

    public void setCompany_position_id(int company_position_id) {
        this.company_position_id = company_position_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_position_name() {
        return company_position_name;
    }

    public void setCompany_position_name(String company_position_name) {
        this.company_position_name = company_position_name;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_resume() {
        return is_resume;
    }

    public void setIs_resume(int is_resume) {
        this.is_resume = is_resume;
    }
}
