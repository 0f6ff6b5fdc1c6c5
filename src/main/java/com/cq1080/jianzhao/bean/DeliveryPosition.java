/*
 * Holds one delivered position with company display data and the salary range as raw strings. The
 * only derived value is the salary text; everything else is a plain getter.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;
import java.util.List;

/** A position the user delivered a resume to; name is the company name. */
public class DeliveryPosition {
    /**
     * This row id and company_position_id are separate values; screens that open the position must
     * use the right one.
     */
    private int id;
    private int company_position_id;
    private int is_delivery;
    private int create_time;
    private String position_name;
    private String name;
    private String avatar;
    private String min_salary;
    private String max_salary;
    private List<String> welfare;

    public int getId() {
        return id;
    }

    public int getCompany_position_id() {
        return company_position_id;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public int getCreate_time() {
        return create_time;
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

    public List<String> getWelfare() {
        return welfare;
    }

    /** Salary text, e.g. "8-12k" or "面谈". */
    public String getMySalary() {
        // Hands both raw bounds to StringUtils.salary; neither bound has its own getter.
        return StringUtils.salary(min_salary, max_salary);
    }
}
