/*
 * Carries two string values, balance_money and one_money_course_proportion, readable through
 * getters only, with no setters or logic.
 */
package com.cq1080.jianzhao.bean;

public class WallectDetail {
    private String balance_money;
    private String one_money_course_proportion;

    public String getBalance_money() {
        return balance_money;
    }

    public String getOne_money_course_proportion() {
        return one_money_course_proportion;
    }
}
