/*
 * Shows a chat screen for the conversation passed as the "chatInfo" intent extra, styles its
 * message list, and fills a header panel with the chat partner's position details. main configures
 * the chat layout and, when ChatInfo is present, calls initUserData with its id. initUserData
 * fetches the position and, for scenes type 1, wires the phone button and the resume-delivery
 * button. A successful delivery calls initUserData again, so the button redraws in its delivered
 * state. getWorkRequireAge builds the age text for the panel, and handleClick wires only the back
 * button.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserPosition;
import com.cq1080.jianzhao.databinding.ActivityChatlayoutBinding;
import com.cq1080.jianzhao.im.CustomMessageDraw;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class UserChatActivity extends BaseActivity<ActivityChatlayoutBinding> {

    @Override
    protected void main() {
        Intent intent = getIntent();
        // chatInfo stays null without an intent or extra; the layout then receives null, and both
        // the title text and the position lookup are skipped.
        ChatInfo chatInfo = null;
        if (intent != null) {
            chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        binding.chatLayout.initDefault();

        binding.chatLayout.setChatInfo(chatInfo);
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);

        if (chatInfo != null) {
            binding.tvTitle.setText(chatInfo.getChatName());
        }
        MessageLayout messageLayout = binding.chatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(25);
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        messageLayout.setRightBubble(ContextCompat.getDrawable(this, R.drawable.user_blue_bg));
        messageLayout.setLeftBubble(ContextCompat.getDrawable(this, R.drawable.user_write_bg));
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#333333"));
        messageLayout.setRightChatContentFontColor(Color.parseColor("#FFFFFF"));
        messageLayout.setChatContextFontSize(15);
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The pop menu is opened for position - 1, not for the position the callback
                // reports.
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            // Avatar taps are ignored.
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });
        if(chatInfo != null){
            initUserData(chatInfo.getId());
        }

    }

    @Override
    protected int layout() {
        return R.layout.activity_chatlayout;
    }

    /**
     * Looks up the position linked to this IM user id and fills the header panel. It runs once
     * from main and again after each successful resume delivery. Failures are silently ignored.
     */
    final void initUserData(String id){
        Map<Object, Object> map = new HashMap<>();
        map.put("im_user", id);
        APIService.call(APIService.api().getImUserPosition(APIUtil.requestMap(map)), new OnCallBack<UserPosition>() {
            @Override
            public void onSuccess(UserPosition userPosition) {
                // Only scenes type 1 fills the panel; any other type hides llInfo entirely.
                if(userPosition.getScenes_type() == 1){
                    binding.callPhone.setOnClickListener(v->ComUtil.callPhone(UserChatActivity.this, userPosition.getPhone()));
                    // An is_delivery of 1 greys the button and makes it unclickable. A listener
                    // attached on an earlier load stays set but cannot fire.
                    if(userPosition.getIs_delivery() == 1){
                        binding.tvIn.setText("已投递");
                        binding.llInvite.setBackgroundColor(Color.parseColor("#CDCBCC"));
                        binding.llInvite.setClickable(false);

                    }else{
                        binding.tvIn.setText("投递简历");
                        binding.llInvite.setBackgroundColor(Color.parseColor("#3DBCE4"));
                        binding.llInvite.setClickable(true);
                        binding.llInvite.setOnClickListener(v->{
                            Map<Object, Object> rMap = new HashMap<>();
                            //岗位id
                            rMap.put("id", userPosition.getId());
                            // Posts the resume to this position; on success the lookup is repeated
                            // so is_delivery is read afresh. Errors leave the button unchanged.
                            APIService.call(APIService.api().userPostResume(APIUtil.requestMap(rMap)), new OnCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    toast("投递成功");
                                    //刷新下
                                    initUserData(id);
                                }

                                @Override
                                public void onError(String msg) {
                                }
                            });

                        });
                    }




                    binding.name.setText(userPosition.getName());
                    binding.workExperience.setText(userPosition.getWork_experience());
                    binding.education.setText(userPosition.getEducation());
                    // Appending an empty string hands setText a String; a bare int would select
                    // the resource-id overload of setText.
                    binding.hiring.setText(userPosition.getHiring()+"");
                    binding.age.setText(getWorkRequireAge(userPosition.getMin_age(), userPosition.getMax_age()));

                }else{
                    binding.llInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Formats an age range from nullable bounds. For example, (null, "35") gives "35以下", ("18",
     * null) gives "18以上", and ("18", "35") gives "18-35岁". Both null, or either bound containing
     * "不限", gives "不限". The order of the checks keeps maxAge.contains from being reached when
     * maxAge is null.
     */
    public String getWorkRequireAge(String minAge, String maxAge) {
        if (minAge == null && maxAge != null && !maxAge.contains("不限")) {
            return maxAge + "以下";
        } else if (minAge != null && maxAge == null && !minAge.contains("不限")) {
            return minAge + "以上";
        } else if (minAge == null) {
            return "不限";
        } else if (minAge.contains("不限") || maxAge.contains("不限")) {
            return "不限";
        } else {
            return minAge + "-" + maxAge + "岁";
        }
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
