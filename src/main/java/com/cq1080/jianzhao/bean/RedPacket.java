/*
 * Holds a single money amount as a string, read-only.
 */
package com.cq1080.jianzhao.bean;

public class RedPacket {
    private String money;

    public String getMoney() {
        return money;
    }
}
