// Stand-in for the customised TUIKit (not served): loads, converts, sorts and deletes conversations of the IM SDK
// stand-in and keeps the unread total.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private int mUnreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** onSuccess gets the logged-in user's conversations (a List of ConversationInfo), latest first. */
    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                int unread = 0;
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = TIMConversation2ConversationInfo(c);
                    infos.add(info);
                    unread += info.getUnRead();
                }
                mUnreadTotal = unread;
                callBack.onSuccess(sortConversations(infos));
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError("ConversationManagerKit", code, desc);
            }
        });
    }

    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation) {
        if (conversation == null) return null;
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setIconUrl(conversation.getFaceUrl());
        info.setUnRead(conversation.getUnreadCount());
        if (conversation.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        return info;
    }

    public int getUnreadTotal() {
        return mUnreadTotal;
    }

    public void updateUnreadTotal(int unreadTotal) {
        mUnreadTotal = unreadTotal;
    }

    /** A copy sorted by last message time, latest first. */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> sources) {
        List<ConversationInfo> list = new ArrayList<>(sources);
        list.sort((a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        return list;
    }

    /**
     * The index is ignored and no shown list is changed here, while the public TUIKit also removes
     * the entry at that index from its conversation provider.
     */
    public void deleteConversation(int index, ConversationInfo conversation) {
        String id = (conversation.isGroup() ? "group_" : "c2c_") + conversation.getId();
        V2TIMManager.getConversationManager().deleteConversation(id, null);
        mUnreadTotal = Math.max(0, mUnreadTotal - conversation.getUnRead());
    }
}
