package com.cq1080.jianzhao.utils;

import android.graphics.Bitmap;

import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/** Shares the app's invitation page to WeChat. */
public class ShareUtil {
    private static final String SHARE_PAGE = "https://jobs-portal.example/share.html";
    /** The page shared, carrying the signed-in account's sign once setShareUrl has run. */
    public static String SHARE_URL = SHARE_PAGE;
    public static String SHARE_TITLE = "找工作、招人才、选专业，一起来看看";
    public static String SHARE_TITLE_REGISTER = "我在这里找到了好工作，快来注册领红包";
    public static String content = "求职招聘、校园招生一站搞定，快来看看吧";

    public static void setShareUrl(String sign) {
        SHARE_URL = SHARE_PAGE + "?sign=" + sign;
    }

    /** type 1 shares to the WeChat moments, any other to a chat; pic (may be null) is the card's picture. */
    public static void share(int type, String content, Bitmap pic, String url, String title) {
        IWXAPI api = WXAPIFactory.createWXAPI(App.appContext, Constants.WX_APP_ID, false);
        api.registerApp(Constants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {   // as the app's other WeChat entries say it
            ComUtil.toast("您的设备未安装微信客户端");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = content;
        if (pic != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(pic, 100, 100, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
