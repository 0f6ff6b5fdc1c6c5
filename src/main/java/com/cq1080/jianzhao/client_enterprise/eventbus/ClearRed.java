package com.cq1080.jianzhao.client_enterprise.eventbus;

/** EventBus event: clear the unread marks of the chat lists when red is true. */
public class ClearRed {
    private final boolean red;

    public ClearRed(boolean red) {
        this.red = red;
    }

    public boolean isRed() {
        return red;
    }
}
