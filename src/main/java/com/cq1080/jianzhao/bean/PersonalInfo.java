/*
 * Holds a user's profile summary. It includes name, two phone fields, an avatar, job status, money
 * and type, a lottery count as a string, four activity counters each paired with a *_point field,
 * and an is_top value. All fields are plain values with accessors and no logic, so each num/point
 * pair is set and read separately and nothing keeps the pair in step. Ints default to 0 and
 * Strings to null.
 */
package com.cq1080.jianzhao.bean;

public class PersonalInfo {
    private String name;
    private String phone;
    /**
     * phone and login_phone are separate fields; setting one leaves the other unchanged, so
     * display code must choose which one to read.
     */
    private String login_phone;
    private String avatar_show;
    private int job_status;
    /**
     * money is an int, so it holds whole numbers only; any fractional amount must be scaled by the
     * caller before setting.
     */
    private int money;
    private int type;
    /**
     * lottery_num is a String although the counters below are ints, so arithmetic on it needs
     * parsing first.
     */
    private String lottery_num;

    //投递
    private int delivery_num;
    /**
     * delivery_point pairs with delivery_num, and the same num/point pattern repeats for company
     * contact, interview and collect. The point fields are independent ints and are not computed
     * from the counts.
     */
    private int delivery_point;
    //企业联系
    private int company_contact_num;
    private int company_contact_point;
    //面试
    private int interview_num;
    private int interview_point;
    //收藏
    private int collect_num;
    private int collect_point;

    private int is_top;

    public String getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public String getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_show() {
        return avatar_show;
    }

    public void setAvatar_show(String avatar_show) {
        this.avatar_show = avatar_show;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getDelivery_num() {
        return delivery_num;
    }

    public void setDelivery_num(int delivery_num) {
        this.delivery_num = delivery_num;
    }

    public int getDelivery_point() {
        return delivery_point;
    }

    public void setDelivery_point(int delivery_point) {
        this.delivery_point = delivery_point;
    }

    public int getCompany_contact_num() {
        return company_contact_num;
    }

    public void setCompany_contact_num(int company_contact_num) {
        this.company_contact_num = company_contact_num;
    }

    public int getCompany_contact_point() {
        return company_contact_point;
    }

    public void setCompany_contact_point(int company_contact_point) {
        this.company_contact_point = company_contact_point;
    }

    public int getInterview_num() {
        return interview_num;
    }

    public void setInterview_num(int interview_num) {
        this.interview_num = interview_num;
    }

    public int getInterview_point() {
        return interview_point;
    }

    public void setInterview_point(int interview_point) {
        this.interview_point = interview_point;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getCollect_point() {
        return collect_point;
    }

    public void setCollect_point(int collect_point) {
        this.collect_point = collect_point;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }
}
