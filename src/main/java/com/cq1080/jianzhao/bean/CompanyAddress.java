/*
 * Holds one company work address with coordinates stored as text. address, lat and lng have
 * setters so an entry can be edited in place, while id and is_company can only be read.
 */
package com.cq1080.jianzhao.bean;

/** A work address of the company; is_company 1 marks the registered company address. */
public class CompanyAddress {
    private int id;
    private int is_company;
    private String address;
    /**
     * The coordinates are strings; parse them before doing map or distance math.
     */
    private String lat;
    private String lng;

    public int getId() {
        return id;
    }

    public int getIs_company() {
        return is_company;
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
}
