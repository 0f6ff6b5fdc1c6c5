/*
 * Holds one major for major lists. Tuition is a raw double with no formatting helper here, unlike
 * CollectSchool.
 */
package com.cq1080.jianzhao.bean;

/** A major of the hot-major and school-major lists. */
public class HotSpecBean {
    private int id;
    private String name;
    private String school_name;
    private String avatar;
    private double tuition;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getTuition() {
        return tuition;
    }
}
