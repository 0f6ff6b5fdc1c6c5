/*
 * Holds one coin ledger row as read-only fields. money and balance are kept as strings, so any
 * arithmetic needs parsing first, and create_time is a plain int.
 */
package com.cq1080.jianzhao.bean;

/** One 简币 record (type 1 income, 2 spending) of getCoinDetails. */
public class CoinDetails {
    private String title;
    private int type;
    private String money;
    private String balance;
    private int create_time;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getBalance() {
        return balance;
    }

    public int getCreate_time() {
        return create_time;
    }
}
