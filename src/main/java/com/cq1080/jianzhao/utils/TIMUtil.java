/*
 * Logs in to the IM service with the credentials stored in SPUtil and sets the own nickname and
 * avatar; the one-field updates go through updateInfo with null for the other field.
 */
package com.cq1080.jianzhao.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/** The IM account of the signed-in user: login with the stored IM credentials, nickname and avatar. */
public class TIMUtil {

    /**
     * If these keys were never stored, SPUtil gives "" for each.
     */
    public static void loginIM(IUIKitCallBack callBack) {
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), callBack);
    }

    public static void updateInfo(String name, String avatar, V2TIMCallback callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        info.setFaceUrl(avatar);
        V2TIMManager.getInstance().setSelfInfo(info, callback);
    }

    public static void updateInfoName(String name, V2TIMCallback callback) {
        // Passes null as the avatar; the IM SDK decides how a null field is treated.
        updateInfo(name, null, callback);
    }

    public static void updateInfoAva(String avatar, V2TIMCallback callback) {
        updateInfo(null, avatar, callback);
    }
}
