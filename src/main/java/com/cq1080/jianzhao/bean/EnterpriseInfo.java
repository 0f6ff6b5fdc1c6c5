/*
 * Holds an enterprise profile as a mutable bean with the same core fields as CompanyInfoNew plus
 * company_code and login_phone, and without its hr_ fields. Most accessors pass the field through
 * unchanged, but the two list getters create and store an empty ArrayList when the field is null,
 * so those getters never return null. toString reports only a subset of the fields.
 */
package com.cq1080.jianzhao.bean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfo {

    /**
     * company_code has a getter and setter but is left out of toString, so it does not appear in
     * printed output.
     */
    private String company_code;
    private String avatar;
    private String show_avatar;
    private String name;
    private String contact;
    private String contact_phone;
    private String introduce;
    private String business_license;
    /**
     * show_business_license is stored and exposed like business_license but, unlike it, is omitted
     * from toString.
     */
    private String show_business_license;
    private String enterprise_image;
    /**
     * money is a String here as in CompanyInfoNew, so numeric use needs parsing, and null means it
     * was never set.
     */
    private String money;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * lng and lat remain Strings, and the bean does not parse or range-check coordinates.
     */
    private String lng;
    private String lat;
    /**
     * The is_ ints accept any value and read 0 when unset.
     */
    private int is_user;
    private int is_school;
    private int is_notice;
    private String server_phone;
    private String server_time;
    private String server_code_url;
    private String sign;
    /**
     * Counters kept as ints default to 0, matching CompanyInfoNew and differing from the String
     * residual_expiration_time in CompanyRecruitmentInfo.
     */
    private int residual_contact_num;
    private int residual_expiration_time;
    /**
     * Both lists may be null until first read; the getters below replace null with an empty list.
     */
    private List<String> welfare;
    private List<String> show_enterprise_image;

    /**
     * login_phone is not printed by toString, so it can't be seen in output built from that
     * method.
     */
    private String login_phone;

    public String getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getShow_business_license() {
        return show_business_license;
    }

    public void setShow_business_license(String show_business_license) {
        this.show_business_license = show_business_license;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShow_avatar() {
        return show_avatar;
    }

    public void setShow_avatar(String show_avatar) {
        this.show_avatar = show_avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getEnterprise_image() {
        return enterprise_image;
    }

    public void setEnterprise_image(String enterprise_image) {
        this.enterprise_image = enterprise_image;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public int getIs_school() {
        return is_school;
    }

    public void setIs_school(int is_school) {
        this.is_school = is_school;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(int is_notice) {
        this.is_notice = is_notice;
    }

    public String getServer_phone() {
        return server_phone;
    }

    public void setServer_phone(String server_phone) {
        this.server_phone = server_phone;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getServer_code_url() {
        return server_code_url;
    }

    public void setServer_code_url(String server_code_url) {
        this.server_code_url = server_code_url;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getResidual_contact_num() {
        return residual_contact_num;
    }

    public void setResidual_contact_num(int residual_contact_num) {
        this.residual_contact_num = residual_contact_num;
    }

    public int getResidual_expiration_time() {
        return residual_expiration_time;
    }

    public void setResidual_expiration_time(int residual_expiration_time) {
        this.residual_expiration_time = residual_expiration_time;
    }

    /**
     * On the first read of a null field, this stores a new ArrayList in the field and returns it,
     * so later reads return that same instance and items a caller adds are kept in the bean.
     * Calling setWelfare(null) clears it again, and the next read creates a fresh empty list.
     */
    public List<String> getWelfare() {
        if (welfare == null) {
            welfare = new ArrayList<>();
        }
        return welfare;
    }

    /**
     * Keeps the given list by reference, so later changes to the caller's list are visible through
     * getWelfare.
     */
    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }

    /**
     * Same lazy pattern as getWelfare: null becomes a stored empty ArrayList, which every later
     * read returns until the setter replaces it.
     */
    public List<String> getShow_enterprise_image() {
        if (show_enterprise_image == null) {
            show_enterprise_image = new ArrayList<>();
        }
        return show_enterprise_image;
    }

    public void setShow_enterprise_image(List<String> show_enterprise_image) {
        this.show_enterprise_image = show_enterprise_image;
    }


    /**
     * Prints 26 of the 29 fields, skipping company_code, show_business_license and login_phone.
     * Strings are single-quoted, so null shows as 'null'. The list fields are read directly rather
     * than through their getters, so a null list that was never read prints as null rather than
     * [].
     */
    @Override
    public String toString() {
        return "EnterpriseInfo{" +
                "avatar='" + avatar + '\'' +
                ", show_avatar='" + show_avatar + '\'' +
                ", name='" + name + '\'' +
                ", contact='" + contact + '\'' +
                ", contact_phone='" + contact_phone + '\'' +
                ", introduce='" + introduce + '\'' +
                ", business_license='" + business_license + '\'' +
                ", enterprise_image='" + enterprise_image + '\'' +
                ", money='" + money + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", is_user=" + is_user +
                ", is_school=" + is_school +
                ", is_notice=" + is_notice +
                ", server_phone='" + server_phone + '\'' +
                ", server_time='" + server_time + '\'' +
                ", server_code_url='" + server_code_url + '\'' +
                ", sign='" + sign + '\'' +
                ", residual_contact_num=" + residual_contact_num +
                ", residual_expiration_time=" + residual_expiration_time +
                ", welfare=" + welfare +
                ", show_enterprise_image=" + show_enterprise_image +
                '}';
    }
}
