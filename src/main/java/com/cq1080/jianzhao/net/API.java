package com.cq1080.jianzhao.net;

/**
 * Wrapper of every server answer: {code, msg, data}.
 */
public class API<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
