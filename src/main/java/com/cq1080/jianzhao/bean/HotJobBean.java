/*
 * Holds one position for job lists with company display data, welfare tags and a raw salary range.
 * is_delivery is the only field with a setter, so it is the only value a screen can change on an
 * item that is already loaded.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;
import java.util.List;

/** A position of the hot-job and company-position lists. */
public class HotJobBean {
    private int id;
    private String name;
    private String company_name;
    private String avatar;
    private String education;
    private String work_experience;
    private String min_salary;
    private String max_salary;
    private List<String> welfare;
    private int is_delivery;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEducation() {
        return education;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    /**
     * Lets the list update the delivery state of the item it holds without reloading it.
     */
    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    /** Salary text, e.g. "8-12k" or "面谈". */
    public String getMySalary() {
        // Builds the text through StringUtils.salary from the two raw bounds; no getter returns
        // the raw bounds.
        return StringUtils.salary(min_salary, max_salary);
    }
}
