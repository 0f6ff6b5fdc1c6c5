/*
 * Opens a one-to-one chat with the contact of the ResumeDetails passed under the "data" extra. It
 * signs into the chat SDK first, using credentials kept in SPUtil, if the SDK is not already
 * logged in. A failed login shows the error and closes the screen; a successful one, or an
 * existing login, sets up the chat layout and then reports the contact id to the server.
 */
package com.cq1080.jianzhao.client_enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityEnterpriseChatBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.HashMap;

public class EnterpriseChatActivity extends BaseActivity<ActivityEnterpriseChatBinding> {
    private ResumeDetails mData;

    public EnterpriseChatActivity() {
    }

    protected int layout() {
        return R.layout.activity_enterprise_chat;
    }

    /**
     * Screen setup depends on an active chat login, so initView runs immediately only when the SDK
     * status is already logged in; otherwise it is deferred until loginIM succeeds.
     */
    protected void main() {
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            this.initView();
        } else {
            this.loginIM();
        }

    }

    private void initView() {
        // The activity must be started with a ResumeDetails under "data", because its IM user id
        // and name are read straight away to build the chat.
        Intent intent = this.getIntent();
        this.mData = (ResumeDetails)intent.getSerializableExtra("data");
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(this.mData.getContact_im_user());
        chatInfo.setChatName(this.mData.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        this.binding.chatLayout.initDefault();
        // Layout defaults are applied before the chat info is set; the built-in title bar is
        // hidden because the activity shows the name in its own tvTitle view.
        this.binding.chatLayout.setChatInfo(chatInfo);
        this.binding.chatLayout.getTitleBar().setVisibility(View.GONE);
        this.binding.tvTitle.setText(chatInfo.getChatName());
        this.binding.chatLayout.getMessageLayout().setAvatarRadius(25);
        // Writes the built ChatInfo back onto this activity's own intent under "chatInfo".
        intent.putExtra("chatInfo", chatInfo);
        this.sendMsg(this.mData.getContact_im_user());
    }

    protected void handleClick() {
        this.binding.ivBack.setOnClickListener((v) -> {
            this.finish();
        });
    }

    private void loginIM() {
        // Login uses the "imUser" and "imPassword" values stored in SPUtil; on success the screen
        // is set up, and on error the message is shown and the activity closes.
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            public void onSuccess(Object modelV2TIMUserFullInfo) {
                EnterpriseChatActivity.this.initView();
            }

            public void onError(String module, int errCode, String errMsg) {
                // The toast and finish are posted to the UI thread because the SDK error callback
                // may arrive on another thread.
                EnterpriseChatActivity.this.runOnUiThread(() -> {
                    Toast.makeText(EnterpriseChatActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                    EnterpriseChatActivity.this.finish();
                });
            }
        });
    }

    private void sendMsg(String id) {
        // Sends the contact's IM user id as "id" to the communication endpoint. Success only
        // writes a log line, and errors are ignored.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            public void onSuccess(Object data) {
                EnterpriseChatActivity.this.loge("发送成功");
            }

            public void onError(String message) {
            }
        });
    }
}
