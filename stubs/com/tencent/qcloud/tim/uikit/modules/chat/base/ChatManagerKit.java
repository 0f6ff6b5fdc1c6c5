// Stand-in for the customised TUIKit (not served): the messages of one one-to-one chat, loaded from and sent through
// the IM SDK stand-in; the peer's new messages are added (and marked read) as they arrive.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManagerKit {
    private final ChatInfo chatInfo;
    private final List<MessageInfo> messages = new CopyOnWriteArrayList<>();
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            onReceiveMessage(msg);
        }
    };
    private Runnable onReceived;

    public ChatManagerKit(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    /** The shown messages, oldest first. */
    public List<MessageInfo> getMessages() {
        return messages;
    }

    /** Loads the chat's history and marks the peer's messages read; onSuccess gets the message list. */
    public void loadChatMessages(IUIKitCallBack callBack) {
        // This stub loads the whole history in one call and does no paging, unlike TUIKit, which
        // loads a page of messages at a time and fetches older ones as the list scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        messages.clear();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            messages.add(MessageInfoUtil.TIMMessage2MessageInfo(list.get(i)));
                        }
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                        callBack.onSuccess(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError("ChatManagerKit", code, desc);
                    }
                });
    }

    public void sendMessage(MessageInfo info, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), chatInfo.getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        info.setMsgTime(msg.getTimestamp());
                        messages.add(info);
                        callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError("ChatManagerKit", code, desc);
                    }
                });
    }

    /** Starts adding the peer's new messages as they arrive; onReceived runs after each. */
    public void setOnReceived(Runnable onReceived) {
        this.onReceived = onReceived;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    void onReceiveMessage(V2TIMMessage msg) {
        if (!chatInfo.getId().equals(msg.getSender())) return;
        messages.add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        if (onReceived != null) onReceived.run();
    }

    /** Stops receiving new messages. */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public MessageInfo getLastMessageInfo() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
