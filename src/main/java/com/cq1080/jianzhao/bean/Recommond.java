package com.cq1080.jianzhao.bean;

public class Recommond {
    private int id;
    private boolean selected;

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
