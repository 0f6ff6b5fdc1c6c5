/*
 * Profile holder whose editable fields each have a getter and setter. The rest are read-only, so
 * changes to those can only arrive through whatever fills the object.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

/** The signed-in school's account and profile (api getSchoolBean). */
public class SchoolBean {
    /**
     * Name, avatar, address and the province, city and area strings all have setters, so a form
     * can write edits back before sending them.
     */
    private String name;
    private String show_avatar;
    private String address;
    private String province;
    private String city;
    private String area;
    /**
     * lat and lng are strings here, so callers parse them before any distance or map work.
     */
    private String lat;
    private String lng;
    private String contact;
    private String contact_phone;
    private String introduce;
    /**
     * business_license and enterprise_image are single strings with setters. Their show_
     * counterparts have getters only, and show_enterprise_image is a list, so the editable value
     * and the displayed one are kept apart.
     */
    private String business_license;
    private String show_business_license;
    private String enterprise_image;
    private List<String> show_enterprise_image;
    /**
     * login_phone can be set, like contact_phone, though they are separate fields.
     */
    private String login_phone;
    /**
     * is_notice is an int flag that can be written back.
     */
    private int is_notice;
    /**
     * residual_contact_num, money and sign have getters only. Money is text, so no arithmetic
     * happens in this class.
     */
    private int residual_contact_num;
    private String money;
    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow_avatar() {
        return show_avatar;
    }

    public void setShow_avatar(String show_avatar) {
        this.show_avatar = show_avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getShow_business_license() {
        return show_business_license;
    }

    public String getEnterprise_image() {
        return enterprise_image;
    }

    public void setEnterprise_image(String enterprise_image) {
        this.enterprise_image = enterprise_image;
    }

    public List<String> getShow_enterprise_image() {
        return show_enterprise_image;
    }

    public String getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(int is_notice) {
        this.is_notice = is_notice;
    }

    public int getResidual_contact_num() {
        return residual_contact_num;
    }

    public String getMoney() {
        return money;
    }

    public String getSign() {
        return sign;
    }
}
