// Stand-in for the customised TUIKit (not served): a one-to-one chat, built in code: title bar, the messages of its
// ChatInfo's conversation (the peer's new ones shown as they arrive) and an input that sends text through the IM SDK
// stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Button send;
    private ChatManagerKit chatManager;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The input bar here is only a text field and a send button; TUIKit's chat input also
        // offers voice, emoji and extra actions such as sending pictures.
        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = new Button(context);
        send.setText("发送");
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Wires the input: the send button sends its text to the chat set by setChatInfo. */
    public void initDefault() {
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (chatManager == null || text.isEmpty()) return;
            chatManager.sendMessage(MessageInfoUtil.buildTextMessage(text), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    input.setText("");
                    messageLayout.setDataSource(chatManager.getMessages());
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastShortMessage(errMsg);
                }
            });
        });
    }

    /** Shows the conversation with chatInfo's peer (nothing when null) and marks it read. */
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        ChatManagerKit manager = new ChatManagerKit(chatInfo);
        if (chatManager != null) chatManager.destroyChat();
        chatManager = manager;
        manager.setOnReceived(() -> messageLayout.setDataSource(manager.getMessages()));
        manager.loadChatMessages(new IUIKitCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                if (manager == chatManager) messageLayout.setDataSource((List) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (chatManager != null) chatManager.destroyChat();
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
