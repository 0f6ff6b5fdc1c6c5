/*
 * Holds one course's fields: id, type, name, introduce, cover and url, the like and play counters,
 * the like and buy flags and several money amounts. Each field is read through a getter, with no
 * setters and no derived values.
 */
package com.cq1080.jianzhao.bean;

/** A course (api getXiaoDingInfo); type 2 is audio, otherwise video. */
public class XiaoDingDetails {
    private int id;
    private int type;
    private String name;
    private String introduce;
    private String cover;
    private String url;
    private int like_num;
    private int play_num;
    /**
     * is_like and is_buy are int flags, while is_author below is a String, so callers must compare
     * it as text, not as a number.
     */
    private int is_like;
    private int is_buy;
    private String is_author;
    /**
     * Money amounts stay strings exactly as received, so any arithmetic on them needs parsing
     * first.
     */
    private String money;
    private String lecturer_money;
    private String transferable_amount;
    private String how_many_money_exchange;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getPlay_num() {
        return play_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getIs_author() {
        return is_author;
    }

    public String getMoney() {
        return money;
    }

    public String getLecturer_money() {
        return lecturer_money;
    }

    public String getTransferable_amount() {
        return transferable_amount;
    }

    public String getHow_many_money_exchange() {
        return how_many_money_exchange;
    }
}
