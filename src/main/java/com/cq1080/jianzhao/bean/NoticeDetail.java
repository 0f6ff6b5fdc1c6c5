/*
 * Read-only title and content of a single notice, getters only.
 */
package com.cq1080.jianzhao.bean;

public class NoticeDetail {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
