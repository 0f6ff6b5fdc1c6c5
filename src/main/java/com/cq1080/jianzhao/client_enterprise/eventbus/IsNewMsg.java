/*
 * A mutable holder for one boolean flag, set through the constructor and changeable afterwards.
 */
package com.cq1080.jianzhao.client_enterprise.eventbus;

public class IsNewMsg {

    private boolean isNewMsg;

    public IsNewMsg(boolean isNewMsg) {
        this.isNewMsg = isNewMsg;
    }

    public boolean isNewMsg() {
        return isNewMsg;
    }

    public void setNewMsg(boolean newMsg) {
        isNewMsg = newMsg;
    }
}
