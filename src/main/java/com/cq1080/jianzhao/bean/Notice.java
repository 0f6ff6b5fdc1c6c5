/*
 * Read-only notice row: an id, a title, content and an int is_select flag, with getters only.
 */
package com.cq1080.jianzhao.bean;

public class Notice {
    private int id;
    private String title;
    private String content;
    private int is_select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_select() {
        return is_select;
    }
}
