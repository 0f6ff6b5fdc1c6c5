/*
 * Mutable form with a getter and a setter for every field. Every field is a string, so values such
 * as duration and money stay text until they are read back.
 */
package com.cq1080.jianzhao.bean;

/** The form of a course upload, sent field by field to the server. */
public class VidelInformation {
    /**
     * type is a string code, and nothing in this class limits which values it may take.
     */
    private String type;
    /**
     * The two category ids, xiaoding_category_pid and xiaoding_category_id, are stored as separate
     * strings, and nothing here checks that they belong together.
     */
    private String xiaoding_category_pid;
    private String xiaoding_category_id;
    private String name;
    /**
     * cover and url each hold one string, so one form carries exactly one cover and one video
     * address.
     */
    private String cover;
    private String url;
    /**
     * duration is text, and its unit is whatever the setter was given.
     */
    private String duration;
    /**
     * money is text, so formatting such as decimal places stays exactly as it was set.
     */
    private String money;
    private String introduce;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXiaoding_category_pid() {
        return xiaoding_category_pid;
    }

    public void setXiaoding_category_pid(String xiaoding_category_pid) {
        this.xiaoding_category_pid = xiaoding_category_pid;
    }

    public String getXiaoding_category_id() {
        return xiaoding_category_id;
    }

    public void setXiaoding_category_id(String xiaoding_category_id) {
        this.xiaoding_category_id = xiaoding_category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
