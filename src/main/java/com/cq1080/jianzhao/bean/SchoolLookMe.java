/*
 * Read-only row holding an id, a name and an avatar string.
 */
package com.cq1080.jianzhao.bean;

public class SchoolLookMe {
    private int id;
    private String name;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
