/*
 * Holds one interview the company arranged, with the candidate, the position, a raw salary range,
 * time, place and note. It is Serializable with only String and int fields, so it can travel in an
 * Intent or a Bundle. Two helpers turn the salary and the status into text.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;
import java.io.Serializable;

/** An interview the company arranged; status 1 waits for the user, 2 accepted, 3 declined. */
public class InterviewUsers implements Serializable {
    private int id;
    private int status;
    private String user_name;
    private String phone;
    private String position_name;
    private String min_salary;
    private String max_salary;
    private int interview_time;
    private String address;
    private String note;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * user_name, phone and position_name are the only fields with setters, so they are the only
     * values that can change after loading.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getInterview_time() {
        return interview_time;
    }

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    /**
     * Formats min_salary and max_salary through StringUtils.salary; the raw bounds have no
     * getters.
     */
    public String getSalary() {
        return StringUtils.salary(min_salary, max_salary);
    }

    public String getInterviewStatus() {
        // Uses the same StringUtils.interviewStatus mapping as the user-side interview classes.
        return StringUtils.interviewStatus(status);
    }
}
