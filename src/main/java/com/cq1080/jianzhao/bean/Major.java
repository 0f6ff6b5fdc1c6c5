/*
 * Holds one major listing with two name fields (name and professional_name), tuition as a raw
 * double, an avatar, and province and city as separate strings. It has getters only and no
 * formatting.
 */
package com.cq1080.jianzhao.bean;

public class Major {
    private int id;
    private String name;
    private String professional_name;
    private double tuition;
    private String avatar;
    private String province;
    private String city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfessional_name() {
        return professional_name;
    }

    public double getTuition() {
        return tuition;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
