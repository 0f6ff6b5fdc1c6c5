/*
 * Holds one position of a company that looked at the resume, with its company display data,
 * welfare tags, a delivery flag and a raw salary range formatted on demand.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

import java.util.List;

/**
 * A position of a company that looked at the user's resume (getCompanySelectUser).
 */
public class LookCompany {

    private int id;
    private int company_position_id;
    private String position_name;
    private String name;
    private String avatar;
    private String min_salary;
    private String max_salary;
    private List<String> welfare;
    private int is_delivery;

    public int getId() {
        return id;
    }

    public int getCompany_position_id() {
        return company_position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Hands both raw bounds to StringUtils.salary; the bounds themselves are not exposed.
     */
    public String getMySalary() {
        return StringUtils.salary(min_salary, max_salary);
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public int getIs_delivery() {
        return is_delivery;
    }
}
