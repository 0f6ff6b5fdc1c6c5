/*
 * Read-only position entry with an id, a name and the position_category_id it carries.
 */
package com.cq1080.jianzhao.bean;

public class PositionAll {
    private int id;
    private String name;
    private int position_category_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition_category_id() {
        return position_category_id;
    }
}
