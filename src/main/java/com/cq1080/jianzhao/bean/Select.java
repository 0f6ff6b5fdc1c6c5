package com.cq1080.jianzhao.bean;

/** An id and a name: a position or a filter choice of the interview list. */
public class Select {
    private int id;
    private String name;

    public Select(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
