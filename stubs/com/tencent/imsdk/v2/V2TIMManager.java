// Stand-in for the Tencent IM SDK v2 (its native library and Tencent's servers are not available here): an IM service
// kept in this process's memory. Any non-empty user id logs in (sign-in services are not rebuilt); messages, read
// marks and profiles stay for the process, so identities that log in one after another can chat, and client(id) is
// another user logged in to the same service (the other side of a chat) whose messages reach the app's user at
// once. Callbacks are delivered on the main thread, after the call returns, as the SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    /** Every message sent in this process, oldest first. */
    static final List<V2TIMMessage> messages = new ArrayList<>();
    /** "user|peer" to the last seq the user deleted from that conversation. */
    static final Map<String, Long> cleared = new HashMap<>();
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** The app's listeners of new messages to its logged-in user. */
    static final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    static long seq;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Forgets every message, read mark, profile, listener and login: a new service (tests start each with one). */
    public static void reset() {
        messages.clear();
        cleared.clear();
        profiles.clear();
        msgListeners.clear();
        CONVERSATION_MANAGER.setConversationListener(null);
        INSTANCE.loginUser = null;
    }

    /** The messages of another client of this service in the process, logged in as userID. */
    public static V2TIMMessageManager client(String userID) {
        return new V2TIMMessageManager(userID);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Sets the logged-in user's nickname and face url (fields left null keep their value). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo p = profiles.get(loginUser);
        if (p == null) profiles.put(loginUser, p = new V2TIMUserFullInfo());
        if (info.getNickName() != null) p.setNickname(info.getNickName());
        if (info.getFaceUrl() != null) p.setFaceUrl(info.getFaceUrl());
        ok(callback);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    /** Tells the app of a message sent to or by its logged-in user: conversation changes and new messages. */
    static void delivered(V2TIMMessage m, boolean isNew) {
        String me = INSTANCE.loginUser;
        String peer = me == null ? null : me.equals(m.sender) ? m.receiver : me.equals(m.receiver) ? m.sender : null;
        if (peer == null) return;
        CONVERSATION_MANAGER.changed(peer, isNew);
        if (me.equals(m.receiver)) {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(msgListeners)) post(() -> l.onRecvNewMessage(m));
        }
    }

    static boolean visible(V2TIMMessage m, String me, String peer) {
        boolean between = me.equals(m.sender) && m.receiver.equals(peer) || m.sender.equals(peer) && me.equals(m.receiver);
        return between && m.seq > cleared.getOrDefault(me + "|" + peer, 0L);
    }

    /** The peers the user has visible messages with, latest first. */
    static Set<String> peers(String me) {
        Set<String> peers = new LinkedHashSet<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            String peer = me.equals(m.sender) ? m.receiver : me.equals(m.receiver) ? m.sender : null;
            if (peer != null && visible(m, me, peer)) peers.add(peer);
        }
        return peers;
    }

    /** The user's conversation with the peer, or null when it holds no visible message. */
    static V2TIMConversation conversation(String me, String peer) {
        V2TIMMessage last = null;
        int unread = 0;
        for (V2TIMMessage m : messages) {
            if (!visible(m, me, peer)) continue;
            last = m;
            if (m.sender.equals(peer) && !m.read) unread++;
        }
        if (last == null) return null;
        V2TIMUserFullInfo p = profiles.get(peer);
        String name = p != null && p.getNickName() != null && !p.getNickName().isEmpty() ? p.getNickName() : peer;
        return new V2TIMConversation(peer, name, p == null ? null : p.getFaceUrl(), unread, last);
    }
}
