// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): new message events.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
