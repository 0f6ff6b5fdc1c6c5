/*
 * Holds one job posting's full detail as Serializable fields and adds four display helpers that
 * turn raw fields into text. getContactName prefixes the publisher label, getWorkRequireAge merges
 * the min and max age strings, and getTitle appends a full-time or part-time tag chosen by type.
 * getMySalary turns the salary strings into a "k" figure through StringUtils.keepNumbers. The
 * helpers only read fields and never change them, so they can be called in any order once the
 * fields are set. Java serialization succeeds only if the objects in welfare and enterprise_image
 * are themselves serializable List implementations.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PositionDetail implements Serializable {
    private int id;
    private String name;
    private int company_id;
    /**
     * 职位类型，1为全职，否则为兼职
     */
    private int type;
    private int position_category_id;
    private String education;
    private String work_experience;
    /**
     * min_salary and max_salary may carry markers such as "面谈" or "50k" as well as digits.
     * getMySalary checks for those markers before extracting numbers.
     */
    private String min_salary;
    private String max_salary;
    /**
     * 年龄限制
     */
    private String min_age;
    /**
     * Either age bound may be null or contain "不限", and getWorkRequireAge chooses its output from
     * that combination.
     */
    private String max_age;
    private int hiring;
    private int company_work_id;
    private int is_top;
    private int top_end_time;
    /**
     * 搜索关键字
     */
    private String search_key;
    /**
     * 描述
     */
    private String describe;
    private int status;
    private int is_hot;
    private int set_hot_time;
    private int create_time;
    private String company_work_address;
    /**
     * Longitude and latitude are strings, so map code must parse them first; Double.parseDouble
     * throws on null or non-numeric text.
     */
    private String company_work_lng;
    private String company_work_lat;
    private String position_category_name;
    private String company_name;
    /**
     * 联系人名字
     */
    private String company_contact;
    private String company_contact_phone;
    private String company_avatar;
    /**
     * 是否已收藏
     */
    private int is_collect;
    /**
     * 是否投递
     */
    private int is_delivery;
    /**
     * 福利标签
     */
    private List<String> welfare;
    /**
     * getWelfare and getEnterprise_image return the stored lists themselves, so a caller's edits
     * change this object.
     */
    private List<String> enterprise_image;
    private String company_im_user;

    public String getCompany_im_user() {
        return company_im_user;
    }

    public void setCompany_im_user(String company_im_user) {
        this.company_im_user = company_im_user;
    }

    /**
     * The label is joined to company_contact by string concatenation, so a null contact yields
     * "发布者：null".
     */
    public String getContactName() {
        return "发布者："+company_contact;
    }

    /**
     * The branches are tested in order. Only max present and not "不限" gives max + "以下", e.g. null
     * and "40" gives "40以下". Only min present and not "不限" gives min + "以上", e.g. "20" and null
     * gives "20以上". Both plain values give the range, e.g. "18" and "35" gives "18-35岁".
     */
    public String getWorkRequireAge(){
        if (this.min_age==null && this.max_age != null && !this.max_age.contains("不限")){
            return this.max_age + "以下";
        } else if (this.min_age!=null && this.max_age == null && !this.min_age.contains("不限")){
            return this.min_age + "以上";
        } else if (this.min_age==null){
            return "不限";
        } else {
           // Here min_age is present, and max_age is present unless min_age holds 不限. Only the range form carries the 岁
           // suffix.
           if (this.min_age.contains("不限") || this.max_age.contains("不限")){
               return "不限";
           } else {
               return this.min_age + "-" + this.max_age + "岁";
           }
        }
    }

    /**
     * type 1 appends "(全职)"; any other value, including the default 0, appends "(兼职)". A null name
     * gives "null(兼职)".
     */
    public String getTitle() {
        String post_type = type==1 ? "(全职)" : "(兼职)";
        return name + post_type;
    }

    /**
     * The checks run in order and the first match wins. "面谈" on either bound returns "面谈"; this
     * check uses "面谈".equals, so null bounds pass it. A "50k" substring on either bound returns
     * "50k以上" without calling keepNumbers. Equal bounds, e.g. "6k" and "6k", give
     * keepNumbers("6k") + "k". Otherwise, e.g. "5k" and "8k", the result is keepNumbers of each
     * joined by "-" plus "k". From the second check on, both bounds are dereferenced, so they must
     * be non-null there.
     */
    public String getMySalary() {
        if ("面谈".equals(min_salary) || "面谈".equals(max_salary)) {
            return "面谈";
        } else if (min_salary.contains("50k") || max_salary.contains("50k")){
            return "50k以上";
        } else if (min_salary.equals(max_salary)) {
            return StringUtils.keepNumbers(max_salary) + "k";
        }
        // Both forms run the bounds through StringUtils.keepNumbers; the range joins them with "-"
        // before adding "k".
        return StringUtils.keepNumbers(min_salary) + "-" + StringUtils.keepNumbers(max_salary) + "k";
    }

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

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition_category_id() {
        return position_category_id;
    }

    public void setPosition_category_id(int position_category_id) {
        this.position_category_id = position_category_id;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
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

    public int getHiring() {
        return hiring;
    }

    public void setHiring(int hiring) {
        this.hiring = hiring;
    }

    public int getCompany_work_id() {
        return company_work_id;
    }

    public void setCompany_work_id(int company_work_id) {
        this.company_work_id = company_work_id;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public String getCompany_work_address() {
        return company_work_address;
    }

    public void setCompany_work_address(String company_work_address) {
        this.company_work_address = company_work_address;
    }

    public String getCompany_work_lng() {
        return company_work_lng;
    }

    public void setCompany_work_lng(String company_work_lng) {
        this.company_work_lng = company_work_lng;
    }

    public String getCompany_work_lat() {
        return company_work_lat;
    }

    public void setCompany_work_lat(String company_work_lat) {
        this.company_work_lat = company_work_lat;
    }

    public String getPosition_category_name() {
        return position_category_name;
    }

    public void setPosition_category_name(String position_category_name) {
        this.position_category_name = position_category_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_contact() {
        return company_contact;
    }

    public void setCompany_contact(String company_contact) {
        this.company_contact = company_contact;
    }

    public String getCompany_contact_phone() {
        return company_contact_phone;
    }

    public void setCompany_contact_phone(String company_contact_phone) {
        this.company_contact_phone = company_contact_phone;
    }

    public String getCompany_avatar() {
        return company_avatar;
    }

    public void setCompany_avatar(String company_avatar) {
        this.company_avatar = company_avatar;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }

    public List<String> getEnterprise_image() {
        return enterprise_image;
    }

    public void setEnterprise_image(List<String> enterprise_image) {
        this.enterprise_image = enterprise_image;
    }

    /**
     * Lists every stored field in declaration order; computed values such as getTitle and
     * getMySalary are not included.
     */
    @Override
    public String toString() {
        return "PositionDetail{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", company_id=" + company_id +
                ", type=" + type +
                ", position_category_id=" + position_category_id +
                ", education='" + education + '\'' +
                ", work_experience='" + work_experience + '\'' +
                ", min_salary='" + min_salary + '\'' +
                ", max_salary='" + max_salary + '\'' +
                ", min_age='" + min_age + '\'' +
                ", max_age='" + max_age + '\'' +
                ", hiring=" + hiring +
                ", company_work_id=" + company_work_id +
                ", is_top=" + is_top +
                ", top_end_time=" + top_end_time +
                ", search_key='" + search_key + '\'' +
                ", describe='" + describe + '\'' +
                ", status=" + status +
                ", is_hot=" + is_hot +
                ", set_hot_time=" + set_hot_time +
                ", create_time=" + create_time +
                ", company_work_address='" + company_work_address + '\'' +
                ", company_work_lng='" + company_work_lng + '\'' +
                ", company_work_lat='" + company_work_lat + '\'' +
                ", position_category_name='" + position_category_name + '\'' +
                ", company_name='" + company_name + '\'' +
                ", company_contact='" + company_contact + '\'' +
                ", company_contact_phone='" + company_contact_phone + '\'' +
                ", company_avatar='" + company_avatar + '\'' +
                ", is_collect=" + is_collect +
                ", is_delivery=" + is_delivery +
                ", welfare=" + welfare +
                ", enterprise_image=" + enterprise_image +
                '}';
    }
}
