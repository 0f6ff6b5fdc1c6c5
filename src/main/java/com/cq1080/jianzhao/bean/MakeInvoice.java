/*
 * Read-only invoice request record with an int status, an audit failure message, a name and a
 * money amount kept as text.
 */
package com.cq1080.jianzhao.bean;

public class MakeInvoice {
    private int status;
    private String audit_failure_msg;
    private String name;
    private String money;

    public int getStatus() {
        return status;
    }

    public String getAudit_failure_msg() {
        return audit_failure_msg;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
