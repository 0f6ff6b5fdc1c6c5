/*
 * Read-only state of an uploaded video: an id, an int status and audit_failure_msg, then a name, a
 * cover and an int play_num.
 */
package com.cq1080.jianzhao.bean;

public class UploadVideo {
    private int id;
    private int status;
    /**
     * audit_failure_msg sits beside status; this class does not tie it to any particular status
     * value.
     */
    private String audit_failure_msg;
    private String name;
    private String cover;
    private int play_num;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getAudit_failure_msg() {
        return audit_failure_msg;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getPlay_num() {
        return play_num;
    }
}
