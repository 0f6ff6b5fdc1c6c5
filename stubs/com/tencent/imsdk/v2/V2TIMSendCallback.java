// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): send callback.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
