/*
 * Address entry whose address and coordinates can be rewritten through setters, while id and
 * is_school stay read-only.
 */
package com.cq1080.jianzhao.bean;

public class SchoolAddress {
    private int id;
    private String address;
    /**
     * lat and lng are strings, unlike MventLocation's doubles, so callers must parse them before
     * any arithmetic.
     */
    private String lat;
    private String lng;
    private int is_school;

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getIs_school() {
        return is_school;
    }
}
