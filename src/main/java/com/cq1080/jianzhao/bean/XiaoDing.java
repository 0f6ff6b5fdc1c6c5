/*
 * Holds an int id plus name and cover strings, readable through getters only.
 */
package com.cq1080.jianzhao.bean;

public class XiaoDing {
    private int id;
    private String name;
    private String cover;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
