/*
 * Holds a company profile for display with read-only fields: texts, location as lat/lng strings,
 * and two string lists for images and welfare tags. It has no logic beyond getters.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

/** A company as shown to users (home page, 名企招工). */
public class CompanyInfo {
    private String name;
    private String avatar;
    private String address;
    private String lat;
    private String lng;
    private String introduce;
    private String business_license;
    /**
     * Either list stays null if it was never filled, so guard it before binding it to a view.
     */
    private List<String> enterprise_image;
    private List<String> welfare;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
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

    public String getIntroduce() {
        return introduce;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public List<String> getEnterprise_image() {
        return enterprise_image;
    }

    public List<String> getWelfare() {
        return welfare;
    }
}
