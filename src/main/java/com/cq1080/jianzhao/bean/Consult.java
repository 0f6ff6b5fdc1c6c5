/*
 * Holds one news item as read-only title, image, link and an int creation time.
 */
package com.cq1080.jianzhao.bean;

/** A news article. */
public class Consult {
    private String title;
    private String img;
    private String url;
    private int create_time;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getCreate_time() {
        return create_time;
    }
}
