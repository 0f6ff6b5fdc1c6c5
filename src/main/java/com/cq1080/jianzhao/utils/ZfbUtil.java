package com.cq1080.jianzhao.utils;

import android.app.Activity;

/**
 * Alipay: its SDK is not served by Maven Central and billing is not rebuilt, so paying only reports that
 * Alipay is not available and the callback is never called.
 */
public class ZfbUtil {
    private static PayCallBack callBack;

    public static void setCallBack(PayCallBack payCallBack) {
        callBack = payCallBack;
    }

    public static void zfbPay(Activity activity, String orderInfo) {
        ComUtil.toast("支付宝支付暂不可用，请使用微信支付");
    }

    public interface PayCallBack {
        void onSuccess();
    }
}
