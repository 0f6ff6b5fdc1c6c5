/*
 * Wraps a single int, is_receive_coin, with a getter and setter; it reads 0 until set.
 */
package com.cq1080.jianzhao.bean;

public class IsGetRedPacket {
    private int is_receive_coin;

    public int getIs_receive_coin() {
        return is_receive_coin;
    }

    public void setIs_receive_coin(int is_receive_coin) {
        this.is_receive_coin = is_receive_coin;
    }
}
