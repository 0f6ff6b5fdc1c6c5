/*
 * Opens an IM chat screen for the ChatInfo passed under the intent extra "chatInfo". It sets up
 * the library chat layout with the activity's own title text, a fixed avatar radius and a custom
 * message drawer. Five seconds after setup, a one-shot timer checks whether the newest message
 * came from the other side. If it did, it reports the stored IM user to the server's
 * communication-record endpoint and ignores the outcome. The back icon just finishes the activity.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.os.Bundle;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityUserChatBinding;
import com.cq1080.jianzhao.im.CustomMessageDraw;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NewChatActivity extends BaseActivity<ActivityUserChatBinding> {

    @Override
    protected void main() {
        ChatInfo bundle = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        Bundle baseBundle = new Bundle();
        baseBundle.putSerializable("chatInfo", bundle);
        // The library layout is initialised before the conversation is attached and before its
        // title bar and message layout are customised.
        binding.chatLayout.initDefault();
        binding.chatLayout.setChatInfo(bundle);
        // The built-in title bar is hidden; tvTitle shows the chat name instead.
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);
        binding.tvTitle.setText(bundle.getChatName());
        binding.chatLayout.getMessageLayout().setAvatarRadius(25);
        binding.chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());


        // The Timer fires once, on its own background thread, 5000 ms after main runs, so the
        // check sees whatever message is last at that moment.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Any exception while reading the last message or starting the call is swallowed,
                // so the check then does nothing.
                try {
                    // Only a last message not sent by this user triggers the record call.
                    if (!binding.chatLayout.getChatManager().getLastMessageInfo().isSelf()) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("user_im", SPUtil.getString("imUser"));
                        APIService.call(APIService.api().recordCommunication(APIUtil.requestMap(map)),
                                new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object data) {
                                    }

                                    @Override
                                    public void onError(String e) {

                                    }
                                });
                    }
                } catch (Exception e) {

                }
            }
        }, 5000);
    }

    @Override
    protected int layout() {
        return R.layout.activity_user_chat;
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> NewChatActivity.this.finish());
    }


}
