/*
 * Read-only position row whose one derived value, getMySalary, turns the two salary strings into a
 * display label.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

import java.util.List;

/** A position row of the job seeker's lists (nearby, by category). */
public class Position {
    private int id;
    private String position_name;
    private String name;
    private String avatar;
    private String company_work_address;
    private String min_salary;
    private String max_salary;
    private List<String> welfare;
    private int is_delivery;

    public int getId() {
        return id;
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

    public String getCompany_work_address() {
        return company_work_address;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    /** Salary text: 面谈, 50k以上, "8k" or "8-12k". */
    public String getMySalary() {
        // 面谈 on either side wins over every later rule because it is tested first; for example min
        // 面谈 and max 50k gives 面谈.
        if ("面谈".equals(min_salary) || "面谈".equals(max_salary)) {
            return "面谈";
        } else if (min_salary.contains("50k") || max_salary.contains("50k")) {
            return "50k以上";
        } else if (min_salary.equals(max_salary)) {
            return StringUtils.keepNumbers(max_salary) + "k";
        }
        // Otherwise each bound passes through StringUtils.keepNumbers, and the two are joined by a
        // dash with one trailing k.
        return StringUtils.keepNumbers(min_salary) + "-" + StringUtils.keepNumbers(max_salary) + "k";
    }
}
