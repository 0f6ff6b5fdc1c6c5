package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

/** An interview invitation in the user's list; status 1 waits for the answer, 2 accepted, 3 declined. */
public class Invite {
    private int id;
    private int status;
    private String company_name;
    private String company_avatar;
    private String position_name;
    private String min_salary;
    private String max_salary;
    private int interview_time;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_avatar() {
        return company_avatar;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getInterview_time() {
        return interview_time;
    }

    /** Salary text, e.g. "8-12k" or "面谈". */
    public String getMySalary() {
        return StringUtils.salary(min_salary, max_salary);
    }

    public String getStu() {
        return StringUtils.interviewStatus(status);
    }
}
