/*
 * Holds one int status code, read-only.
 */
package com.cq1080.jianzhao.bean;

public class SwitchCompanyIdentity {
    private int status;

    public int getStatus() {
        return status;
    }
}
