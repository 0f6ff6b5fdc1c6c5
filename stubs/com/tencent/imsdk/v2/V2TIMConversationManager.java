// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): the logged-in user's
// conversations, built from the messages in V2TIMManager's in-process store, and their change events.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** The conversations, latest first; nextSeq is ignored (one page holds up to count). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (String peer : V2TIMManager.peers(me)) {
            if (list.size() < count) list.add(V2TIMManager.conversation(me, peer));
        }
        V2TIMManager.post(() -> callback.onSuccess(new V2TIMConversationResult(list)));
    }

    /** Hides the conversation's messages so far from the logged-in user; a later message shows it again. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String peer = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        V2TIMManager.cleared.put(me + "|" + peer, V2TIMManager.seq);
        V2TIMManager.ok(callback);
    }

    void changed(String peer, boolean isNew) {
        V2TIMConversationListener l = listener;
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation c = me == null ? null : V2TIMManager.conversation(me, peer);
        if (l == null || c == null) return;
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c));
        V2TIMManager.post(() -> {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
        });
    }
}
