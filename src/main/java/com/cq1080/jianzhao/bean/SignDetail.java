/*
 * Sign-in summary: an int count, two money amounts as text, and a list of days, each with an
 * is_sign flag.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class SignDetail {
    private int sign_number;
    private String sign_get_money;
    private String sign_day_get_money;
    /**
     * sign_list is null until something fills it, so check it before iterating.
     */
    private List<SignListBean> sign_list;

    public int getSign_number() {
        return sign_number;
    }

    public String getSign_get_money() {
        return sign_get_money;
    }

    public String getSign_day_get_money() {
        return sign_day_get_money;
    }

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    /**
     * One day of the list: day is text and is_sign is an int, so an absent flag reads 0.
     */
    public static class SignListBean {
        private String day;
        private int is_sign;

        public String getDay() {
            return day;
        }

        public int getIs_sign() {
            return is_sign;
        }
    }
}
