/*
 * One-method callback that hands a single value of type T back.
 */
package com.cq1080.jianzhao.imp;

public interface CallBack<T> {
    void onBack(T t);
}
