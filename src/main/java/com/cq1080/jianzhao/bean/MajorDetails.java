/*
 * Holds the full detail of one major: its description, the school's name, contact phone, chat user
 * and work coordinates, the collect state, and a list of images. It is Serializable, so the whole
 * object can be passed between screens in an Intent or a Bundle.
 */
package com.cq1080.jianzhao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable works here because the fields are Strings, ints and a List; the list's runtime type
 * must also be serializable.
 */
public class MajorDetails implements Serializable {
    private int id;
    private String name;
    private String description;
    private int school_id;
    private String school_name;
    private String school_im_user;
    private String school_contact_phone;
    /**
     * The coordinates are strings and need parsing before map use.
     */
    private String school_work_lat;
    private String school_work_lng;
    private int school_professional_id;
    /**
     * An int flag for the collected state; a screen that toggles it has no setter here, so it has
     * to keep the state elsewhere.
     */
    private int is_collect;
    /**
     * Null if never filled, so guard it before building an image gallery from it.
     */
    private List<String> enterprise_image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSchool_im_user() {
        return school_im_user;
    }

    public String getSchool_contact_phone() {
        return school_contact_phone;
    }

    public String getSchool_work_lat() {
        return school_work_lat;
    }

    public String getSchool_work_lng() {
        return school_work_lng;
    }

    public int getSchool_professional_id() {
        return school_professional_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public List<String> getEnterprise_image() {
        return enterprise_image;
    }
}
