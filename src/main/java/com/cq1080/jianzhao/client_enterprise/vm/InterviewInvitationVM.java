/*
 * Holds nine string fields of one interview invitation in a ViewModel, so they survive while the
 * user is away on another page. Callers fill the fields through setters, read them back, and call
 * clear to start over.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.ViewModel;

/**
 * 面试邀请 draft of one resume, kept while the address picker is open.
 */
public class InterviewInvitationVM extends ViewModel {
    private String id;
    private String position_id;
    private String user_id;
    private String remark;
    /**
     * date, time and address are free strings, and nothing here checks their format.
     */
    private String date;
    private String time;
    private String address;
    private String position;
    private String work_id;

    /** Drops the draft. */
    public void clear() {
        // The chained assignment sets all nine fields to null. Call clear before starting another
        // resume's invitation, or the old values carry over.
        id = position_id = user_id = remark = date = time = address = position = work_id = null;
    }

    public String getId() {
        return id;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }
}
