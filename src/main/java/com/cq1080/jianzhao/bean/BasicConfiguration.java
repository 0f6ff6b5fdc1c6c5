/*
 * Carries a set of configuration values as a plain mutable bean of seven Strings and one int, each
 * exposed through a getter and setter that store or return the field unchanged. Nothing here
 * parses or validates, so any arithmetic on the money-named Strings needs the caller to parse them
 * first.
 */
package com.cq1080.jianzhao.bean;

public class BasicConfiguration {

    /**
     * Kept as a String even though it is named as money, so a value such as "9.9" must be parsed
     * before use, and the field is null until set.
     */
    private String batch_communication_money;
    private String server_phone;
    private String server_time;
    private String server_code_url;
    private String top_position;
    private String top_nrollment;
    private String user_resume_top_money;
    /**
     * Unlike the other fields this is an int, so it defaults to 0 rather than null when never set.
     */
    private int notice_red_dot;

    public String getBatch_communication_money() {
        return batch_communication_money;
    }

    public void setBatch_communication_money(String batch_communication_money) {
        this.batch_communication_money = batch_communication_money;
    }

    public String getServer_phone() {
        return server_phone;
    }

    public void setServer_phone(String server_phone) {
        this.server_phone = server_phone;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getServer_code_url() {
        return server_code_url;
    }

    public void setServer_code_url(String server_code_url) {
        this.server_code_url = server_code_url;
    }

    public String getTop_position() {
        return top_position;
    }

    public void setTop_position(String top_position) {
        this.top_position = top_position;
    }

    public String getTop_nrollment() {
        return top_nrollment;
    }

    public void setTop_nrollment(String top_nrollment) {
        this.top_nrollment = top_nrollment;
    }

    public String getUser_resume_top_money() {
        return user_resume_top_money;
    }

    public void setUser_resume_top_money(String user_resume_top_money) {
        this.user_resume_top_money = user_resume_top_money;
    }

    public int getNotice_red_dot() {
        return notice_red_dot;
    }

    public void setNotice_red_dot(int notice_red_dot) {
        this.notice_red_dot = notice_red_dot;
    }
}
