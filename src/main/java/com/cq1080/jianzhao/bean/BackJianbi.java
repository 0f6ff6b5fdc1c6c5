/*
 * Holds four values as a plain mutable bean, one int and three Strings, each with a getter and
 * setter that read or replace the field directly, with no checks or conversion.
 */
package com.cq1080.jianzhao.bean;

public class BackJianbi {

    /**
     * The only numeric field; as an int it reads 0 until set, so an unset value and a real zero
     * look the same.
     */
    private int course_money;
    private String how_many_money_exchange;
    private String one_money_course_proportion;
    private String rebates_describe_money;

    public int getCourse_money() {
        return course_money;
    }

    public void setCourse_money(int course_money) {
        this.course_money = course_money;
    }

    public String getHow_many_money_exchange() {
        return how_many_money_exchange;
    }

    public void setHow_many_money_exchange(String how_many_money_exchange) {
        this.how_many_money_exchange = how_many_money_exchange;
    }

    public String getOne_money_course_proportion() {
        return one_money_course_proportion;
    }

    public void setOne_money_course_proportion(String one_money_course_proportion) {
        this.one_money_course_proportion = one_money_course_proportion;
    }

    public String getRebates_describe_money() {
        return rebates_describe_money;
    }

    public void setRebates_describe_money(String rebates_describe_money) {
        this.rebates_describe_money = rebates_describe_money;
    }
}
