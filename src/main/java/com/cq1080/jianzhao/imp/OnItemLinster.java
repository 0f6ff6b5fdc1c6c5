/*
 * Click listener that passes the clicked item of type T to onClick.
 */
package com.cq1080.jianzhao.imp;

public interface OnItemLinster<T> {
    void onClick(T data);
}
