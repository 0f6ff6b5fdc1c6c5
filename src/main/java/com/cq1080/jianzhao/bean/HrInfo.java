/*
 * Holds the HR user's profile. name and show_avatar can be edited in place after a change, while
 * phone and company_name can only be read.
 */
package com.cq1080.jianzhao.bean;

/** The HR user's own profile. */
public class HrInfo {
    private String name;
    private String phone;
    private String show_avatar;
    private String company_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShow_avatar() {
        return show_avatar;
    }

    public void setShow_avatar(String show_avatar) {
        this.show_avatar = show_avatar;
    }

    public String getCompany_name() {
        return company_name;
    }
}
