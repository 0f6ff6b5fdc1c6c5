package com.cq1080.jianzhao.client_user.fragment.mine;

/** EventBus event: a course video was uploaded, so the upload list reloads. */
public class EventVideo {
    private final String action;

    public EventVideo(String action) {
        this.action = action;
    }
}
