package com.cq1080.jianzhao.client_enterprise.networkRequest.statusEntity;

/** Outcome of a request for LiveData observers: success with its data, or the error message. */
public class StatusAndEntiry<T> {
    private boolean success;
    private T data;
    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
