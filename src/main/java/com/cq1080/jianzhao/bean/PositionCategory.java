/*
 * Read-only id and name pair of a position category.
 */
package com.cq1080.jianzhao.bean;

public class PositionCategory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
