package com.cq1080.jianzhao.bean;

/** Reward of a share: type 1 money in yuan, type 2 jianbi. */
public class ShareRedKet {
    private int type;
    private String money;

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }
}
