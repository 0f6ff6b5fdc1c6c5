// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): creating, sending,
// reading and marking read one-to-one messages in the in-process store of V2TIMManager, as the app's logged-in user
// or as another client's user (V2TIMManager.client).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    /** The user of another client; null for the app's logged-in user. */
    private final String user;

    V2TIMMessageManager() {
        this(null);
    }

    V2TIMMessageManager(String user) {
        this.user = user;
    }

    private String me() {
        return user != null ? user : V2TIMManager.getInstance().getLoginUser();
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!V2TIMManager.msgListeners.contains(listener)) V2TIMManager.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /** Sends a one-to-one message to receiver (groups are not served); returns its id, or null on failure. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String me = me();
        String error = me == null ? "not logged in" : receiver == null || receiver.isEmpty() ? "no receiver" : null;
        if (error != null) {
            int code = me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS;
            if (callback != null) V2TIMManager.post(() -> callback.onError(code, error));
            return null;
        }
        String app = V2TIMManager.getInstance().getLoginUser();
        String appPeer = me.equals(app) ? receiver : receiver.equals(app) ? me : null;
        boolean isNew = appPeer != null && V2TIMManager.conversation(app, appPeer) == null;
        message.sender = me;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++V2TIMManager.seq;
        message.msgID = me + "-" + message.seq;
        message.pushInfo = offlinePushInfo;
        V2TIMManager.messages.add(message);
        V2TIMManager.delivered(message, isNew);
        if (callback != null) V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    /** Marks every message the user received from userID as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = me();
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
        if (changed && me.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.getConversationManager().changed(userID, false);
        }
        V2TIMManager.ok(callback);
    }

    /** Up to count messages with userID older than lastMsg (all when null), latest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = me();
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
