package com.cq1080.jianzhao.bean;

/** A province, city or district of the area picker; adcode asks for its children. */
public class Area {
    private String name;
    private int adcode;

    public String getName() {
        return name;
    }

    public int getAdcode() {
        return adcode;
    }
}
