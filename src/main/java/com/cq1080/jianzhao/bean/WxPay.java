/*
 * Holds the seven string values that a WeChat app payment request needs, and callers read them one
 * at a time through getters. The class only holds these values and does not sign or check them.
 */
package com.cq1080.jianzhao.bean;

import com.google.gson.annotations.SerializedName;

/** WeChat pay parameters of a recharge order (api getRechargeParamWx), as WeChat's PayReq takes them. */
public class WxPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Because package is a Java keyword, Gson maps the JSON key "package" onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
