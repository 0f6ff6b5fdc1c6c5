// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): a conversation page.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> list;

    V2TIMConversationResult(List<V2TIMConversation> list) {
        this.list = list;
    }

    public List<V2TIMConversation> getConversationList() {
        return list;
    }
}
