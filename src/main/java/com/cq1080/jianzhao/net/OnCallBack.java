/*
 * Result callback for APIService.call: onSuccess may receive null, and onError receives a message.
 */
package com.cq1080.jianzhao.net;

public interface OnCallBack<T> {
    void onSuccess(T t);
    void onError(String msg);
}
