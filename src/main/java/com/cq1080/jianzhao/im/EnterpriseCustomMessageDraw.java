/*
 * Plugs into the TIM chat UI as its custom-message draw listener: each MessageInfo goes through
 * CustomInviteMessage.of, and the result is handed to EnterpriseCustomHelloTIMUIController.onDraw.
 * The controller draws an invitation card from it, or a plain label when it is null.
 */
package com.cq1080.jianzhao.im;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Draws custom messages in the enterprise's chats through EnterpriseCustomHelloTIMUIController.
 */
public class EnterpriseCustomMessageDraw implements IOnCustomMessageDrawListener {

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        EnterpriseCustomHelloTIMUIController.onDraw(parent, CustomInviteMessage.of(info));
    }
}
