package com.cq1080.jianzhao.client_enterprise.eventbus;

/** EventBus event: the notices have been read, so their unread mark goes. */
public class ClearNoticeRed {
    private final boolean red;

    public ClearNoticeRed(boolean red) {
        this.red = red;
    }
}
