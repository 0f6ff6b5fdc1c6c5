package com.cq1080.jianzhao.bean;

/** A position or major category; the selection screens post the chosen one on EventBus. */
public class PositionCategoryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
