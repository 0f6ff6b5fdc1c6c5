package com.cq1080.jianzhao.bean;

/** A city of the city list; first is the upper-case first letter of its pinyin. */
public class CityBean {
    private String name;
    private String first;

    public String getName() {
        return name;
    }

    public String getFirst() {
        return first;
    }
}
