/*
 * Read-only triple of name, img and url strings.
 */
package com.cq1080.jianzhao.bean;

public class ThirdService {
    private String name;
    private String img;
    private String url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
