/*
 * Holds one invitation in full: company and position, time, place with coordinates, contact, the
 * inviting HR and a note. The only derived value is the status text from getStu.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

/** An interview invitation as the user sees it; status 1 waits for the answer, 2 accepted, 3 declined. */
public class InterviewDetail {
    private int id;
    private int status;
    private String company_name;
    private String position_name;
    /**
     * An int timestamp, so it must be converted before it is shown as a date.
     */
    private int interview_time;
    private String address;
    /**
     * lat and lng are strings; parse them before using them on a map.
     */
    private String lat;
    private String lng;
    private String contact;
    private String contact_phone;
    /**
     * hr_id identifies the inviting HR separately from the contact name and phone.
     */
    private int hr_id;
    private String hr_name;
    private String note;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getInterview_time() {
        return interview_time;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getContact() {
        return contact;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public int getHr_id() {
        return hr_id;
    }

    public String getHr_name() {
        return hr_name;
    }

    public String getNote() {
        return note;
    }

    public String getStu() {
        // Maps status through StringUtils.interviewStatus, so the displayed wording is defined
        // there and not in this class.
        return StringUtils.interviewStatus(status);
    }
}
