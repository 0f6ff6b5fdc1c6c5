/*
 * Holds one value, janecurrency_money, as a string behind a getter.
 */
package com.cq1080.jianzhao.bean;

public class RechargeBili {
    private String janecurrency_money;

    public String getJanecurrency_money() {
        return janecurrency_money;
    }
}
