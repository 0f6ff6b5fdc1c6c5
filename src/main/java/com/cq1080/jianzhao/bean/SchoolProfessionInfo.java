/*
 * Holds one school program listing as mutable data: the program's own fields, school contact and
 * location details, pricing, promotion flags and timestamps, and a list of image strings. Every
 * field has a plain getter and setter pair with no checks or conversions, so values reach callers
 * exactly as they were set. toString prints all 29 fields in declaration order.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class SchoolProfessionInfo {

    /**
     * Both id and school_professional_id are ints held side by side; callers must choose the right
     * one for a lookup, as nothing here links them.
     */
    private int id;
    private String name;
    private int type;
    private int school_id;
    private int school_professional_id;
    /**
     * The current tuition is a double while original_tuition is an int, so mixing them in
     * arithmetic widens the int to double.
     */
    private double tuition;
    /**
     * The age bounds are strings, so numeric checks on them need parsing first.
     */
    private String min_age;
    private String max_age;
    private String description;
    private int school_work_id;
    /**
     * is_top pairs with top_end_time and is_hot with set_hot_time; this class keeps each pair
     * independent and never checks one against the other.
     */
    private int is_top;
    private int top_end_time;
    private String search_key;
    private int status;
    private int is_hot;
    private int set_hot_time;
    /**
     * Times are stored as plain ints, as elsewhere in this package.
     */
    private int create_time;
    private String school_work_address;
    /**
     * Longitude and latitude are kept as strings, so any distance or map use needs them parsed to
     * numbers first.
     */
    private String school_work_lng;
    private String school_work_lat;
    private String school_avatar;
    private String school_name;
    private String school_contact;
    private String school_contact_phone;
    private String professional_category_name;
    private int original_tuition;
    private String school_im_user;
    private int is_collect;
    /**
     * A list of strings stored by reference, so the getter returns the same list the setter
     * received.
     */
    private List<String> enterprise_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getSchool_professional_id() {
        return school_professional_id;
    }

    public void setSchool_professional_id(int school_professional_id) {
        this.school_professional_id = school_professional_id;
    }

    /**
     * In string concatenation a double prints with a fraction, so a tuition of 3000 shows as
     * "3000.0" while the int original_tuition shows as "3000".
     */
    public double getTuition() {
        return tuition;
    }

    public void setTuition(double tuition) {
        this.tuition = tuition;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSchool_work_id() {
        return school_work_id;
    }

    public void setSchool_work_id(int school_work_id) {
        this.school_work_id = school_work_id;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getTop_end_time() {
        return top_end_time;
    }

    public void setTop_end_time(int top_end_time) {
        this.top_end_time = top_end_time;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getSet_hot_time() {
        return set_hot_time;
    }

    public void setSet_hot_time(int set_hot_time) {
        this.set_hot_time = set_hot_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getSchool_work_address() {
        return school_work_address;
    }

    public void setSchool_work_address(String school_work_address) {
        this.school_work_address = school_work_address;
    }

    /**
     * Returns the raw string unchanged; a null or non-numeric value reaches the caller as is.
     */
    public String getSchool_work_lng() {
        return school_work_lng;
    }

    public void setSchool_work_lng(String school_work_lng) {
        this.school_work_lng = school_work_lng;
    }

    public String getSchool_work_lat() {
        return school_work_lat;
    }

    public void setSchool_work_lat(String school_work_lat) {
        this.school_work_lat = school_work_lat;
    }

    public String getSchool_avatar() {
        return school_avatar;
    }

    public void setSchool_avatar(String school_avatar) {
        this.school_avatar = school_avatar;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_contact() {
        return school_contact;
    }

    public void setSchool_contact(String school_contact) {
        this.school_contact = school_contact;
    }

    /**
     * Returns the stored phone string with no formatting.
     */
    public String getSchool_contact_phone() {
        return school_contact_phone;
    }

    public void setSchool_contact_phone(String school_contact_phone) {
        this.school_contact_phone = school_contact_phone;
    }

    public String getProfessional_category_name() {
        return professional_category_name;
    }

    public void setProfessional_category_name(String professional_category_name) {
        this.professional_category_name = professional_category_name;
    }

    /**
     * Returned as an int, unlike getTuition, so it carries no fractional part.
     */
    public int getOriginal_tuition() {
        return original_tuition;
    }

    public void setOriginal_tuition(int original_tuition) {
        this.original_tuition = original_tuition;
    }

    public String getSchool_im_user() {
        return school_im_user;
    }

    public void setSchool_im_user(String school_im_user) {
        this.school_im_user = school_im_user;
    }

    /**
     * Kept as a plain int; nothing in this class reads or interprets its value.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<String> getEnterprise_image() {
        return enterprise_image;
    }

    /**
     * Assigns the given list reference, so later changes to that list show through
     * getEnterprise_image.
     */
    public void setEnterprise_image(List<String> enterprise_image) {
        this.enterprise_image = enterprise_image;
    }

    /**
     * A null enterprise_image prints as "null", and a list prints through its own toString.
     */
    @Override
    public String toString() {
        return "SchoolProfessionInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", school_id=" + school_id +
                ", school_professional_id=" + school_professional_id +
                ", tuition=" + tuition +
                ", min_age='" + min_age + '\'' +
                ", max_age='" + max_age + '\'' +
                ", description='" + description + '\'' +
                ", school_work_id=" + school_work_id +
                ", is_top=" + is_top +
                ", top_end_time=" + top_end_time +
                ", search_key='" + search_key + '\'' +
                ", status=" + status +
                ", is_hot=" + is_hot +
                ", set_hot_time=" + set_hot_time +
                ", create_time=" + create_time +
                ", school_work_address='" + school_work_address + '\'' +
                ", school_work_lng='" + school_work_lng + '\'' +
                ", school_work_lat='" + school_work_lat + '\'' +
                ", school_avatar='" + school_avatar + '\'' +
                ", school_name='" + school_name + '\'' +
                ", school_contact='" + school_contact + '\'' +
                ", school_contact_phone='" + school_contact_phone + '\'' +
                ", professional_category_name='" + professional_category_name + '\'' +
                ", original_tuition=" + original_tuition +
                ", school_im_user='" + school_im_user + '\'' +
                ", is_collect=" + is_collect +
                ", enterprise_image=" + enterprise_image +
                '}';
    }
}
