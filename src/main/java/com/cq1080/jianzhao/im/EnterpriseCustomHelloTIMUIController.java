package com.cq1080.jianzhao.im;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * The enterprise's view of its custom messages: an interview invitation card whose tap goes to the Onclick set.
 */
public class EnterpriseCustomHelloTIMUIController {

    public interface Onclick {
        void onClick(CustomInviteMessage customInviteMessage);
    }

    private static Onclick onclick;

    public static void setOnclick(Onclick onclick) {
        EnterpriseCustomHelloTIMUIController.onclick = onclick;
    }

    /** Adds the card of data to parent's bubble; null data (not an invitation) shows a plain label. */
    public static void onDraw(ICustomMessageViewGroup parent, CustomInviteMessage data) {
        if (data == null) {
            parent.addMessageContentView(CustomMessageDraw.card("[自定义消息]", null));
            return;
        }
        String user = data.getUserName() == null ? "" : data.getUserName();
        View card = CustomMessageDraw.card("面试邀请", "已向" + user + "发出面试邀请");
        card.setOnClickListener(v -> {
            if (onclick != null) onclick.onClick(data);
        });
        parent.addMessageContentView(card);
    }
}
