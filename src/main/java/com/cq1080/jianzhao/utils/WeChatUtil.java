/*
 * Turns the server's prepaid-order data into a WeChat PayReq and sends it, registering the order's
 * app id first.
 */
package com.cq1080.jianzhao.utils;

import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.bean.WxPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat pay: hands the server's order to the WeChat app; the payment result is not followed here. */
public class WeChatUtil {

    /**
     * Each call makes and registers an API object for the app id in the order, not for a fixed id.
     */
    public static void WxPay(WxPay data) {
        IWXAPI api = WXAPIFactory.createWXAPI(App.appContext, data.getAppid(), false);
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // sendReq returns false when the request could not be handed over, and then the user is
        // asked to install WeChat.
        if (!api.sendReq(req)) ComUtil.toast("请先安装微信");
    }
}
