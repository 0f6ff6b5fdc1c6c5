// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): result callback.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
