package com.cq1080.jianzhao.bean;

/** A famous company or school of the 名企招工 / 名校招生 lists. */
public class Enterprise {
    private int id;
    private String name;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
