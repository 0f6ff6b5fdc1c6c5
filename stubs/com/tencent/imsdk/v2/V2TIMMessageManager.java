// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): creating, sending,
// reading and marking read one-to-one messages in the in-process store of V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /** Sends a one-to-one message to receiver (groups are not served); returns its id, or null on failure. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        String error = me == null ? "not logged in" : receiver == null || receiver.isEmpty() ? "no receiver" : null;
        if (error != null) {
            int code = me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS;
            if (callback != null) V2TIMManager.post(() -> callback.onError(code, error));
            return null;
        }
        boolean isNew = V2TIMManager.conversation(me, receiver) == null;
        message.sender = me;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++V2TIMManager.seq;
        message.msgID = me + "-" + message.seq;
        message.pushInfo = offlinePushInfo;
        V2TIMManager.messages.add(message);
        V2TIMManager.getConversationManager().changed(receiver, isNew);
        if (callback != null) V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    /** Marks every message the user received from userID as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean changed = false;
        for (V2TIMMessage m : V2TIMManager.messages) {
            if (!m.read && me.equals(m.receiver) && m.sender.equals(userID)) {
                m.read = true;
                changed = true;
            }
        }
        if (changed) V2TIMManager.getConversationManager().changed(userID, false);
        V2TIMManager.ok(callback);
    }

    /** Up to count messages with userID older than lastMsg (all when null), latest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMMessage> list = new ArrayList<>();
        for (int i = V2TIMManager.messages.size() - 1; i >= 0 && list.size() < count; i--) {
            V2TIMMessage m = V2TIMManager.messages.get(i);
            if ((lastMsg == null || m.seq < lastMsg.seq) && V2TIMManager.visible(m, me, userID)) list.add(m);
        }
        V2TIMManager.post(() -> callback.onSuccess(list));
    }
}
