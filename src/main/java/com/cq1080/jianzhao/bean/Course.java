package com.cq1080.jianzhao.bean;

/** A course of the user's 小丁 study list; expiration is a time in seconds. */
public class Course {
    private int id;
    private String name;
    private String cover;
    private int play_num;
    private int expiration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getPlay_num() {
        return play_num;
    }

    public int getExpiration() {
        return expiration;
    }
}
