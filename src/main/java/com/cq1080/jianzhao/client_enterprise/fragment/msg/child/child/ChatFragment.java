/*
 * Shows a one-to-one chat with a job seeker, using the IM UI kit's ChatLayout for the messages and
 * a header card built from that user's resume. main() reads the "chatInfo" argument, styles the
 * message list and requests the resume; the resume response fills the shared fields (userID,
 * interviewUsers) that the click handlers set in handleClick() read later. Clicking an invite card
 * opens interview management with interviewUsers, and the invite bar opens the invitation screen
 * after storing userID in an activity-scoped ViewModel.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ImUserResume;
import com.cq1080.jianzhao.bean.InterviewUsers;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.InterviewInvitationVM;
import com.cq1080.jianzhao.client_enterprise.vm.MsgFragmentVM;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.ActivityUserChatBinding;
import com.cq1080.jianzhao.im.CustomInviteMessage;
import com.cq1080.jianzhao.im.EnterpriseCustomHelloTIMUIController;
import com.cq1080.jianzhao.im.EnterpriseCustomMessageDraw;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class ChatFragment extends BaseFragment<ActivityUserChatBinding> {

    private ChatLayout chatLayout;
    private ChatInfo chatInfo;
    /**
     * userID, userName and companyName stay empty strings until the resume response in
     * initUserData sets them.
     */
    private String userID="";
    private String userName="";
    private String companyName="";
    /**
     * Null until the resume response arrives, so an invite card clicked before then passes null to
     * the next screen.
     */
    private InterviewUsers interviewUsers;
    private InterviewInvitationVM interviewVM;
    private ResumeInfoVM resumeInfoVM;
    private MsgFragmentVM msgFragmentVM;

    @Override
    protected int layout() {
        return R.layout.activity_user_chat;
    }

    @Override
    protected void main() {
        // Only the enterprise and HR hosts get the interview ViewModels; under the school host
        // resumeInfoVM is never assigned, and the invite bar that reads it is hidden.
        if (mActivity instanceof EnterpriseMainActivity||mActivity instanceof HrActivity){
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
            interviewVM = new ViewModelProvider(mActivity).get(InterviewInvitationVM.class);
            resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        }else {
            ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);
            binding.llInvite.setVisibility(View.GONE);
        }
        // Passing mActivity scopes these ViewModels to the host activity, so other fragments of
        // that activity share the same instances.
        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Later steps dereference chatInfo, so a "chatInfo" argument is required.
            chatInfo = (ChatInfo)bundle.getSerializable("chatInfo");
        }
        // A non-empty "send" argument triggers the two record calls at the end of main().
        String send = bundle.getString("send");
            chatLayout = binding.chatLayout;
            chatLayout.initDefault();
            chatLayout.setChatInfo(chatInfo);
            // The kit's own title bar is hidden; the chat name goes into this layout's tvTitle
            // instead.
            chatLayout.getTitleBar().setVisibility(View.GONE);
            binding.tvTitle.setText(chatInfo.getChatName());
            MessageLayout messageLayout = chatLayout.getMessageLayout();
            messageLayout.setAvatarRadius(25);
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Forwards a long press to the pop-up menu with the position lowered by one, so
                // the item at position 3 opens the menu for index 2.
                messageLayout.showItemPopMenu(position-1, messageInfo, view);
            }
        });

        // Right bubbles get write_bg with #333333 text and left bubbles get blue_bg with #FFFFFF
        // text.
        messageLayout.setRightBubble(ContextCompat.getDrawable(mActivity,R.drawable.write_bg));
        messageLayout.setLeftBubble(ContextCompat.getDrawable(mActivity,R.drawable.blue_bg));
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#FFFFFF"));
        messageLayout.setRightChatContentFontColor(Color.parseColor("#333333"));
        messageLayout.setChatContextFontSize(15);

        EnterpriseCustomMessageDraw draw = new EnterpriseCustomMessageDraw();
        // Custom messages in the list are drawn by EnterpriseCustomMessageDraw instead of the
        // default renderer.
        messageLayout.setOnCustomMessageDrawListener(draw);
        // The chat's id is the IM user id, which the resume request sends as "im_user".
        initUserData(chatInfo.getId());
        // Both requests only log on success and ignore errors. The first sends the chat id as
        // "user_im"; the second sends the "id" argument.
        if (send!=null&&send.length()!=0){
            Map<Object,Object> map = new HashMap<>();
            map.put("user_im",chatInfo.getId());
            APIService.call(APIService.api().recordCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Log.e(TAG, "onSuccess: " + data.toString());
                }
                @Override
                public void onError(String msg) {
                }
            });
            Map<Object,Object> objectMap = new HashMap<>();
            objectMap.put("id",bundle.getString("id"));
            APIService.call(APIService.api().communication(APIUtil.requestMap(objectMap)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Log.e(TAG, "onSuccess: " + data.toString());
                }
                @Override
                public void onError(String msg) {
                }
            });
        }

    }
    private void initUserData(String id) {
        Map<Object,Object> map = new HashMap<>();
        map.put("im_user",id);
        APIService.call(APIService.api().getImUserResume(APIUtil.requestMap(map)), new OnCallBack<ImUserResume>() {
            @Override
            public void onSuccess(ImUserResume data) {
                // Copies phone, name and intended position into the object handed to interview
                // management.
                interviewUsers = new InterviewUsers();
                interviewUsers.setPhone(data.getPhone());
                interviewUsers.setUser_name(data.getName());
                interviewUsers.setPosition_name(data.getIntention_position_name());
                binding.callPhone.setOnClickListener(v -> {
                    ComUtil.callPhone(mActivity,data.getPhone());
                });
                CommonUtil.loadPic(data.getAvatar(),binding.imgAvatar);
                // is_invite 0 gives a clickable "面试邀请" bar in #3DBCE4; any other value gives a
                // grey "已邀请" bar set not clickable.
                if (data.getIs_invite() ==0){
                    binding.tvIn.setText("面试邀请");
                    binding.llInvite.setBackgroundColor(Color.parseColor("#3DBCE4"));
                    binding.llInvite.setClickable(true);
                }else {
                    binding.tvIn.setText("已邀请");
                    binding.llInvite.setBackgroundColor(Color.parseColor("#CDCBCC"));
                    binding.llInvite.setClickable(false);
                }

                binding.name.setText(data.getName());
                // Numbers get a unit suffix: age 24 becomes "24岁", and 3 working years become
                // "3年工作经验".
                binding.age.setText(data.getAge()+"岁");
                binding.education.setText(data.getEducation());
                binding.yearsWorking.setText(data.getYears_working()+"年工作经验");
                binding.education.setText(data.getEducation());
                // The numeric id becomes a string, so 57 becomes "57".
                userID = data.getId()+"";
                userName = data.getName();
                companyName = data.getProfessional_name();
                // A null or empty position name shows "暂无" after the label; the intention line
                // below follows the same rule.
                if (data.getRecent_position_name()!=null&&data.getRecent_position_name().length()!=0){
                    binding.recentPositionName.setText("最近职位:"+data.getRecent_position_name());
                }else {
                    binding.recentPositionName.setText("最近职位:暂无");
                }if (data.getIntention_position_name()!=null&&data.getIntention_position_name().length()!=0){
                    binding.intentionPositionName.setText("求职意向:"+data.getIntention_position_name());
                }else {
                    binding.intentionPositionName.setText("求职意向:暂无");
                }

            }
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> {
            // Back leaves the chat by popping the navigation stack.
            controller.popBackStack();
        });
        // The listener is registered on a static setter of EnterpriseCustomHelloTIMUIController. A
        // click on an invite card opens interview management with interviewUsers under the "data"
        // key.
        EnterpriseCustomHelloTIMUIController.setOnclick(new EnterpriseCustomHelloTIMUIController.Onclick() {
            @Override
            public void onClick(CustomInviteMessage customInviteMessage) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data",interviewUsers);
                nav(R.id.action_chatFragment_to_interviewManagementFragment,bundle1);
            }
        });
       // Opens the invitation screen and stores userID in the activity-scoped ResumeInfoVM; userID
       // is still "" if the resume has not loaded yet.
       binding.llInvite.setOnClickListener(v -> {
           nav(R.id.action_chatFragment_to_interviewInvitationFragment);
           resumeInfoVM.setResumeDetailsId(userID);
           Bundle bundle1 = new Bundle();
       });
    }

}
