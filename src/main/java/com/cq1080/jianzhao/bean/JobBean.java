package com.cq1080.jianzhao.bean;

/** A position category or major of the pickers; first is its pinyin initial, selected the pick state. */
public class JobBean {
    private int id;
    private String name;
    private String first;
    private boolean selected;

    public JobBean() {
    }

    public JobBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirst() {
        return first;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
