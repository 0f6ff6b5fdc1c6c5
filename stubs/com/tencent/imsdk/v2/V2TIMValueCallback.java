// Stand-in for the Tencent IM SDK v2 (its native library and servers are not available here): callback with a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
