// Stand-in for the customised TUIKit (not served): builds MessageInfo for text and custom messages and from IM SDK
// messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(message), MessageInfo.MSG_TYPE_TEXT, message);
    }

    public static MessageInfo buildCustomMessage(String data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        return outgoing(msg, MessageInfo.MSG_TYPE_CUSTOM, data);
    }

    /**
     * Every element that is not custom is read as text here, whereas the public TUIKit maps image,
     * sound, video, file and face elements to their own types.
     */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setMsgTime(msg.getTimestamp());
        boolean custom = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        info.setMsgType(custom ? MessageInfo.MSG_TYPE_CUSTOM : MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(custom ? new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8) : msg.getTextElem().getText());
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage msg, int type, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setSelf(true);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setMsgType(type);
        info.setExtra(extra);
        return info;
    }
}
