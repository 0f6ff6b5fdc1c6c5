/*
 * Opens a one-to-one chat with the school in the MajorDetails passed through the launching intent.
 * main first makes sure the IM SDK is logged in, logging in with the credentials saved in SPUtil
 * when needed, and calls initChat only after that. initChat sets up the embedded chat layout from
 * the school's IM user id and name. A failed login shows the error and closes the screen.
 */
package com.cq1080.jianzhao.im;

import android.os.Bundle;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.MajorDetails;
import com.cq1080.jianzhao.databinding.ActivityQiuXueChatBinding;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class QiuXueChatActivity extends BaseActivity<ActivityQiuXueChatBinding> {

    private MajorDetails data;

    @Override
    protected int layout() {
        return R.layout.activity_qiu_xue_chat;
    }

    @Override
    protected void main() {
        // initChat reads this field, so the intent must carry a MajorDetails under the "data" key
        // before either branch below runs.
        data = (MajorDetails) getIntent().getSerializableExtra("data");
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            initChat();
        }else {
            loginIM();
        }
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initChat() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(data.getSchool_im_user());
        chatInfo.setChatName(data.getSchool_name());

        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);

        binding.chatLayout.initDefault();

        binding.chatLayout.setChatInfo(chatInfo);

        // The kit's own title bar is hidden because this layout shows the name in tvTitle and
        // handles back through ivBack.
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);

        binding.tvTitle.setText(chatInfo.getChatName());

        binding.chatLayout.getMessageLayout().setAvatarRadius(25);

        binding.chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    private void loginIM() {
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The data parameter here is the login result, not the field; initChat uses the
                // MajorDetails field set in main.
                initChat();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("IM登录失败：" + errMsg);
                finish();
            }
        });
    }
}
