/*
 * Lets an enterprise user compose and send an interview invitation for the resume currently held
 * in ResumeInfoVM. The date, time, position and remark are copied into an activity-scoped
 * InterviewInvitationVM keyed by the resume id, so the draft outlives this view while the user
 * visits the address screen. Pressing send saves the fields and checks they are complete. It then
 * posts the invitation, fetches the enterprise info and sends the candidate a custom IM message
 * carrying the returned interview id. If IM is not logged in, it logs in first and then clicks
 * send again. Picker indices are kept in fields so each dialog reopens on the last choice.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.bean.InterviewId;
import com.cq1080.jianzhao.bean.PositionAll;
import com.cq1080.jianzhao.client_enterprise.vm.InterviewInvitationVM;
import com.cq1080.jianzhao.client_enterprise.vm.PositionCategoryVM;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.databinding.FragmentInterviewInvitationBinding;
import com.cq1080.jianzhao.im.CustomInviteMessage;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.gson.Gson;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDateChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewInvitationFragment extends BaseFragment<FragmentInterviewInvitationBinding> {
    private InterviewInvitationVM interviewVM;
    private ResumeInfoVM resumeInfoVM;
    private PositionCategoryVM positionCategoryVM;
    private Thread t;
    /**
     * Hour and minute labels for the time dialog, rebuilt on every click of the time row.
     */
    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    /**
     * Wheel positions for the date dialog, passed back into setInterData so it reopens on the last
     * picked year, month and day.
     */
    private int yIndex = 0;
    private int mIndex = 0;
    private int dIndex = 0;
    /**
     * Index of the chosen position in the category list, used as the dialog's initial selection.
     */
    private int position = 0;
    /**
     * Hour and minute wheel indices from the last confirmed time pick.
     */
    private int hIndex = 0;
    private int minIndex = 0;

    @Override
    protected int layout() {
        return R.layout.fragment_interview_invitation;
    }

    @Override
    protected void main() {
        // All three view models come from the activity scope. This lets them share state with the
        // other screens of the same activity, including the address screen.
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        // Keyed by the resume id, so each candidate gets a separate invitation draft instead of
        // one shared instance.
        interviewVM = new ViewModelProvider(mActivity).get(resumeInfoVM.getResumeDetailsId(), InterviewInvitationVM.class);
        positionCategoryVM = new ViewModelProvider(mActivity).get(PositionCategoryVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        // Attaches LimitInputCountWatcher to the remark field with a limit of 50, passing the
        // length label alongside.
        binding.remarkEdit.addTextChangedListener(new LimitInputCountWatcher(binding.remarkEdit, binding.textLength, 50));
        binding.clDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateChooseDialog(binding.tvDate, "选择日期");
            }
        });
        binding.clTime.setOnClickListener(v -> {
            // Clearing first matters: without it a second click would append again, giving 48
            // hours and 120 minutes.
            hour.clear();
            min.clear();
            for (int i = 0; i < 24; i++) {
                hour.add(i + "");
            }
            for (int i = 0; i < 60; i++) {
                // Minutes are zero-padded and hours are not, so hour index 9 with minute index 5
                // shows as "9:05".
                if (i < 10) {
                    min.add("0" + i);
                } else {
                    min.add(i + "");
                }
            }
            showTwoChooseDialog(binding.tvTime, "选择时间", hour, min);
        });
        binding.clAddress.setOnClickListener(v -> {
            // The typed fields are saved before navigating, so initView can restore them from
            // interviewVM on return.
            savaData();
            Bundle bundle = new Bundle();
            // Passes the resume id, the same value used as interviewVM's key.
            bundle.putString("key", resumeInfoVM.getResumeDetailsId());
            nav(R.id.action_interviewInvitationFragment_to_workAddressFragment, bundle);
        });
        binding.clPosition.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            // Names are added in category-list order, so a dialog index maps straight back to
            // getCategryList() when the position id is looked up.
            for (int i = 0; i < positionCategoryVM.getCategryList().size(); i++) {
                list.add(positionCategoryVM.getCategryList().get(i).getName());
            }
            if (list.size() != 0) {
                showChooseDialog(binding.tvPosition, "选择职位", list);
            } else {
                toast("您还没发布职位");
            }
        });
    }

    /**
     * Colours and enables the send button only when isOk() holds, and greys it out and disables it
     * otherwise.
     */
    private void applyVisiable() {
        if (isOk()) {
            tvBaseFunction.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));
            tvBaseFunction.setEnabled(true);
        } else {
            tvBaseFunction.setTextColor(ContextCompat.getColor(mActivity, R.color.c_999999));
            tvBaseFunction.setEnabled(false);
        }
    }

    public void initView() {
        tvBaseTitle.setText("面试邀请");
        tvBaseFunction.setText("发送");
        //初始化
        binding.tvDate.setText(interviewVM.getDate());
        binding.tvTime.setText(interviewVM.getTime());
        binding.tvAddress.setText(interviewVM.getAddress());
        binding.tvPosition.setText(interviewVM.getPosition());
        binding.remarkEdit.setText(interviewVM.getRemark());
        // Calendar.MONTH is already zero-based and matches the month wheel index. Calendar.DATE is
        // one-based, so the 15th becomes day index 14.
        mIndex = Calendar.getInstance().get(Calendar.MONTH);
        dIndex = Calendar.getInstance().get(Calendar.DATE) - 1;
        // Leaving through the back button also clears the draft, so the next invitation starts
        // empty.
        tvBaseLeftFunction.setOnClickListener(v -> {
            controller.popBackStack();
            interviewVM.clear();
        });

        tvBaseFunction.setOnClickListener(v -> {
            // isOk() reads from interviewVM, so the visible text must be copied into it before the
            // check.
            savaData();
            loading();
            if (!isOk()) {
                loaded();
                ToastUtil.toastShortMessage("请完善信息");
                return;
            }
            Map map = new HashMap<>();
            map.put("id", interviewVM.getId());
            map.put("position_id", interviewVM.getPosition_id());
            map.put("user_id", interviewVM.getUser_id());
            map.put("note", interviewVM.getRemark());
            // Joins the two dialog outputs into "year-month-day hour:minute". Month, day and hour
            // are unpadded, for example "…-3-7 9:05".
            map.put("interview_time", interviewVM.getDate() + " " + interviewVM.getTime());
            map.put("work_id", interviewVM.getWork_id());
            APIService.call(APIService.api().interviewInvitation(APIUtil.requestMap(map)), new OnCallBack<InterviewId>() {
                @Override
                public void onSuccess(InterviewId interviewId) {
                    // Enterprise info is fetched only after the invitation is created, because the
                    // IM message needs the company name and the new interview id.
                    APIService.call(APIService.api().getEnterpriseInfo(APIUtil.requestMap(null)), new OnCallBack<EnterpriseInfo>() {
                        @Override
                        public void onSuccess(EnterpriseInfo enterpriseInfo) {
                            loaded();
                            ToastUtil.toastLongMessage("邀请成功");
                            // When IM is logged out, loginIM() retries by clicking send again.
                            // That re-runs this whole handler, including the invitation request.
                            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                                interView(interviewId, enterpriseInfo);
                            } else {
                                loginIM();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // The invitation is already created by this point, but no IM message
                            // is sent on this path.
                            logE("id");
                            loaded();
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    loaded();
                }
            });
        });
    }

    /**
     * Serialises a CustomInviteMessage built from the interview id, the candidate's name and the
     * company name. It sends it as a custom message to the resume's contact_im_user.
     */
    public void interView(InterviewId interviewId, EnterpriseInfo enterpriseInfo) {
        Gson gson = new Gson();
        CustomInviteMessage customInviteMessage = new CustomInviteMessage();
        customInviteMessage.setId(interviewId.getId() + "");
        customInviteMessage.setUserName(resumeInfoVM.getResumeDetails().getName());
        customInviteMessage.setCompanyName(enterpriseInfo.getName());
        Log.e(TAG, "onTvBaseFunctionClick: " + gson.toJson(customInviteMessage));
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(customInviteMessage));
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();     // 定义离线推送数据结构体
        // The same JSON goes into the offline push extension, so a push notification carries the
        // same invite data.
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(customInviteMessage).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), resumeInfoVM.getResumeDetails().getContact_im_user(),
                null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The page is closed and the draft cleared only after the IM message is
                        // delivered. On error the user stays here with the draft intact.
                        loaded();
                        toast("邀请成功");
                        controller.popBackStack();
                        interviewVM.clear();
                    }

                    @Override
                    public void onError(int i, String e) {
                        ToastUtil.toastShortMessage("邀请消息发送失败");
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
    }

    /**
     * Copies the on-screen date, time, position and remark into interviewVM, and sets user_id to
     * the resume id. Address, work_id and position_id are not read from the screen here;
     * position_id is set by the position dialog.
     */
    private void savaData() {
        interviewVM.setUser_id(resumeInfoVM.getResumeDetailsId());
        interviewVM.setRemark(binding.remarkEdit.getText().toString());
        interviewVM.setDate(binding.tvDate.getText().toString());
        interviewVM.setTime(binding.tvTime.getText().toString());
        interviewVM.setPosition(binding.tvPosition.getText().toString());
    }

    /**
     * Requires non-empty date, time, address, work_id, position name and position_id. The remark
     * and user_id can be empty.
     */
    private boolean isOk() {
        if ((interviewVM.getDate() != null && interviewVM.getDate().length() > 0) &&
                (interviewVM.getPosition_id() != null && interviewVM.getPosition_id().length() > 0) &&
                (interviewVM.getTime() != null && interviewVM.getTime().length() > 0) &&
                (interviewVM.getAddress() != null && interviewVM.getAddress().length() > 0) &&
                (interviewVM.getWork_id() != null && interviewVM.getWork_id().length() > 0) &&
                (interviewVM.getPosition() != null && interviewVM.getPosition().length() > 0) &&
                (interviewVM.getPosition_id() != null && interviewVM.getPosition_id().length() > 0)
        ) {
            return true;
        } else {
            return false;
        }
    }

    private void showChooseDialog(TextView textView, String title, List<String> list) {
        new BottomChooseDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(list, position)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int index, String s) {
                        // A null selection leaves the position id, label and saved index
                        // unchanged.
                        if (s != null) {
                            // Uses the dialog index against the same category list the names were
                            // built from, keeping name and id in step.
                            interviewVM.setPosition_id("" + positionCategoryVM.getCategryList().get(index).getId());
                            textView.setText(s);
                            position = index;
                        }
                    }
                }).setNegativeButton(view -> {
        }).show();
    }

    private void showDateChooseDialog(TextView textView, String title) {
        Calendar.getInstance().get(Calendar.YEAR);
        new BottomDateChooseDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setInterData(Constants.NOW_YEAR, Constants.NOW_YEAR + 10, yIndex, mIndex, dIndex)
                .setPositiveButton(new BottomDateChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(String yearDate, final String monthDate, String dayDate) {
                        // Each label is cut at its unit character and only the number is kept. For
                        // example, month "3月" gives mIndex 2 and day "7日" gives dIndex 6.
                        yIndex = Constants.getIndex(Constants.NOW_YEAR, yearDate.split("年")[0]);
                        mIndex = Integer.parseInt(monthDate.split("月")[0]) - 1;
                        dIndex = Integer.parseInt(dayDate.split("日")[0]) - 1;
                        // The date label is written unpadded, for example "…-3-7", and savaData
                        // later copies it into interviewVM.
                        textView.setText(yearDate.split("年")[0] + "-" + monthDate.split("月")[0] + "-" + dayDate.split("日")[0]);
                    }
                }).setNegativeButton(view -> {
        }).show();
    }

    private void showTwoChooseDialog(TextView textView, String title, List<String> list, List<String> list2) {
        new BottomDoubleChoiceDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(list, list2, hIndex, minIndex)
                .setColonVisible()
                .setPositiveButton(new BottomDoubleChoiceDialog.OnClickListener() {
                    @Override
                    public void onClick(String hour, String minute, int hour_index, int minute_index) {
                        textView.setText(hour + ":" + minute);
                        hIndex = hour_index;
                        minIndex = minute_index;
                    }
                }).setNegativeButton(view -> {

        }).show();
    }

    /**
     * On a back key press it clears the invitation draft and consumes the event, so the default
     * back handling does not run.
     */
    private View.OnKeyListener backlistener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        interviewVM.clear();
                        return true;
                }
            }
            return false;
        }
    };

    /**
     * Logs in to IM with the credentials stored under "imUser" and "imPassword". On success it
     * replays the send button's click handler.
     */
    final void loginIM() {
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the invitation is already created but no IM message goes out, and the
                // user is told the message was not sent.
                logE("IM登失败");
                ToastUtil.toastShortMessage("IM登录失败，邀请消息未发送");
            }

            @Override
            public void onSuccess(Object data) {
                tvBaseFunction.callOnClick();
            }
        });
    }


}
