/*
 * Row with an id, a name, an avatar and a long create_time, where only selected can be written.
 */
package com.cq1080.jianzhao.bean;

public class Recommond {
    private int id;
    /**
     * selected starts false and changes only through setSelected, so a list can toggle rows while
     * the other fields stay as filled.
     */
    private boolean selected;
    private String name;
    private String avatar;
    private long create_time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreate_time() {
        return create_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
