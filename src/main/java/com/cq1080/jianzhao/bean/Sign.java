/*
 * Holds one int status code behind its only getter.
 */
package com.cq1080.jianzhao.bean;

public class Sign {
    private int status;

    public int getStatus() {
        return status;
    }
}
