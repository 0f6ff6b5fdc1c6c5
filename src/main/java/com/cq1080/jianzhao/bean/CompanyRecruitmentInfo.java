/*
 * Holds one int amount and twelve String fields as a plain mutable bean, each with a getter and
 * setter that pass the value through unchanged. The String fields come in matched groups: four
 * recruit_ and four push_ values keyed by one, six, nine and twelve months, then four further
 * standalone values.
 */
package com.cq1080.jianzhao.bean;

public class CompanyRecruitmentInfo {

    /**
     * The only int field, so it reads 0 when unset, while every other field reads null.
     */
    private int money;
    /**
     * The month-keyed values carry no numeric type here, so code that compares or sums them must
     * parse each String, and a null entry means the field was never set.
     */
    private String recruit_one_month;
    private String recruit_six_month;
    private String recruit_nine_month;
    private String recruit_twelve_month;
    /**
     * Mirrors the recruit_ group one for one, with the same one, six, nine and twelve month keys
     * and the same String storage.
     */
    private String push_one_month;
    private String push_six_month;
    private String push_nine_month;
    private String push_twelve_month;
    private String company_promote_day;
    private String janecurrency_money;
    /**
     * Typed as String here, whereas CompanyInfoNew and EnterpriseInfo declare a field of the same
     * name as int, so values can't be passed between those beans without conversion.
     */
    private String residual_expiration_time;
    private String famous_expired_time;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getRecruit_one_month() {
        return recruit_one_month;
    }

    public void setRecruit_one_month(String recruit_one_month) {
        this.recruit_one_month = recruit_one_month;
    }

    public String getRecruit_six_month() {
        return recruit_six_month;
    }

    public void setRecruit_six_month(String recruit_six_month) {
        this.recruit_six_month = recruit_six_month;
    }

    public String getRecruit_nine_month() {
        return recruit_nine_month;
    }

    public void setRecruit_nine_month(String recruit_nine_month) {
        this.recruit_nine_month = recruit_nine_month;
    }

    public String getRecruit_twelve_month() {
        return recruit_twelve_month;
    }

    public void setRecruit_twelve_month(String recruit_twelve_month) {
        this.recruit_twelve_month = recruit_twelve_month;
    }

    public String getPush_one_month() {
        return push_one_month;
    }

    public void setPush_one_month(String push_one_month) {
        this.push_one_month = push_one_month;
    }

    public String getPush_six_month() {
        return push_six_month;
    }

    public void setPush_six_month(String push_six_month) {
        this.push_six_month = push_six_month;
    }

    public String getPush_nine_month() {
        return push_nine_month;
    }

    public void setPush_nine_month(String push_nine_month) {
        this.push_nine_month = push_nine_month;
    }

    public String getPush_twelve_month() {
        return push_twelve_month;
    }

    public void setPush_twelve_month(String push_twelve_month) {
        this.push_twelve_month = push_twelve_month;
    }

    public String getCompany_promote_day() {
        return company_promote_day;
    }

    public void setCompany_promote_day(String company_promote_day) {
        this.company_promote_day = company_promote_day;
    }

    public String getJanecurrency_money() {
        return janecurrency_money;
    }

    public void setJanecurrency_money(String janecurrency_money) {
        this.janecurrency_money = janecurrency_money;
    }

    public String getResidual_expiration_time() {
        return residual_expiration_time;
    }

    public void setResidual_expiration_time(String residual_expiration_time) {
        this.residual_expiration_time = residual_expiration_time;
    }

    public String getFamous_expired_time() {
        return famous_expired_time;
    }

    public void setFamous_expired_time(String famous_expired_time) {
        this.famous_expired_time = famous_expired_time;
    }
}
