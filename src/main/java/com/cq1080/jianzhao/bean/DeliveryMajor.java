package com.cq1080.jianzhao.bean;

/** A school major the user signed up for; name is the school name. */
public class DeliveryMajor {
    private int school_id;
    private String name;
    private String avatar;
    private int create_time;

    public int getSchool_id() {
        return school_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCreate_time() {
        return create_time;
    }
}
