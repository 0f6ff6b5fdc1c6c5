/*
 * Groups a list of SchoolProfessional entries under one heading string, with a selection flag for
 * that group, as plain mutable state.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class SchoolProcessingBean {

    private String first;
    private List<SchoolProfessional> mSchoolProfessional;
    /**
     * Its accessors follow the boolean bean naming style, isSelected and setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<SchoolProfessional> getmSchoolProfessional() {
        return mSchoolProfessional;
    }

    public void setmSchoolProfessional(List<SchoolProfessional> mSchoolProfessional) {
        this.mSchoolProfessional = mSchoolProfessional;
    }

    /**
     * Prints the label "JobProcessingBean" and the key "mJobBeans", so log lines do not show this
     * class or field name.
     */
    @Override
    public String toString() {
        return "JobProcessingBean{" +
                "first='" + first + '\'' +
                ", mJobBeans=" + mSchoolProfessional +
                ", isSelected=" + isSelected +
                '}';
    }
}
