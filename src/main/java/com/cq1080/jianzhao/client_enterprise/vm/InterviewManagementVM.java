/*
 * Extends RefreshVM for the paged rows and adds three filter strings, position, interview_records
 * and status, each of which stays null until set.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.InterviewUsers;

/**
 * 面试管理: the interview rows and the names of the chosen filters.
 */
public class InterviewManagementVM extends RefreshVM<InterviewUsers> {
    /**
     * The three filters live in the ViewModel, so a chosen filter survives the page being
     * recreated.
     */
    private String position;
    private String interview_records;
    private String status;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getInterview_records() {
        return interview_records;
    }

    public void setInterview_records(String interview_records) {
        this.interview_records = interview_records;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
