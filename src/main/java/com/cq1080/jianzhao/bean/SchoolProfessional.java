package com.cq1080.jianzhao.bean;

/** A major category; first is its initial letter for the A-Z list. */
public class SchoolProfessional {
    private int id;
    private String name;
    private String first;
    private boolean selected;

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
