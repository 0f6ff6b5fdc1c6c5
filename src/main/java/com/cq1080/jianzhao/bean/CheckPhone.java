package com.cq1080.jianzhao.bean;

/** Answer of checkPhone: status 0 while the phone is not registered. */
public class CheckPhone {
    private int status;

    public int getStatus() {
        return status;
    }
}
