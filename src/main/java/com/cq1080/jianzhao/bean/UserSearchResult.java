/*
 * Search result row holding Position's fields minus the work address and without a getMySalary of
 * its own; only is_delivery can be written.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class UserSearchResult {
    private int id;
    private String position_name;
    private String name;
    private String avatar;
    private String min_salary;
    private String max_salary;
    private List<String> welfare;
    private int is_delivery;

    public int getId() {
        return id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    /**
     * This setter lets a shown row's is_delivery flag change in place, with no other field
     * changing.
     */
    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }
}
