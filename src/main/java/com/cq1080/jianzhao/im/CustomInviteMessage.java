package com.cq1080.jianzhao.im;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;

/**
 * The data of the 面试邀请 custom IM message, sent as JSON: the interview id and the names its card shows.
 */
public class CustomInviteMessage {
    private String id;
    private String userName;
    private String companyName;

    /** The invitation a custom message carries, or null when its data is not one. */
    static CustomInviteMessage of(MessageInfo info) {
        Object extra = info.getExtra();
        String data = extra instanceof String ? (String) extra : null;
        if (data == null && info.getTimMessage() != null && info.getTimMessage().getCustomElem() != null) {
            data = new String(info.getTimMessage().getCustomElem().getData(), StandardCharsets.UTF_8);
        }
        if (data == null) return null;
        try {
            CustomInviteMessage message = new Gson().fromJson(data, CustomInviteMessage.class);
            return message != null && message.id != null ? message : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
