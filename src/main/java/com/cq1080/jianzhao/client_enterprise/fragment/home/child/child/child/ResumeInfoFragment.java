/*
 * Shows one candidate's resume to an enterprise user and offers actions on it: chatting, calling,
 * inviting to interview and changing the resume's status. The fragment's arguments supply a detail
 * id and a resume id. main() asks ResumeInfoVM to refresh the details by the first id, and the
 * observer copies contact fields into this fragment, stores the details in the view model and
 * builds the screen through initView(). The chat, call and status actions then read those stored
 * fields and details, and a status change sends the resume id to the server and pops back on
 * success.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.databinding.FragmentResumeInfoBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.draggable.library.extension.ImageViewerHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeInfoFragment extends BaseFragment<FragmentResumeInfoBinding> {

    /**
     * Shared at activity scope through ViewModelProvider(mActivity), so any screen that asks the
     * same activity for ResumeInfoVM gets this instance and the details stored in it.
     */
    ResumeInfoVM resumeInfoVM;
    /**
     * Detail id from the arguments. It keys the details request and is passed on to the chat
     * screen.
     */
    private String id;

    /**
     * Contact fields are copied from each delivered ResumeDetails. They stay null until the first
     * details arrive, and sendMsg reads them.
     */
    private String mContact_im_user;
    private String name;
    private String is_contact;
    /**
     * Resume id from the arguments. Unlike id, this is the value that status changes send to the
     * server.
     */
    private String resume_id;

    /**
     * Status codes sent by operationCompanyResume. Their order matches the four menu entries, so
     * menu position 0 sends "1" and position 3 sends "4".
     */
    public static final String NO_CAN="1";//标记不合适
    public static final String TALENT_POOL="2";//放进人才库
    public static final String RECYCLE_BIN="3";//回收站
    public static final String DELETE="4";//删除

    @Override
    protected int layout() {
        return R.layout.fragment_resume_info;
    }

    @Override
    protected void main() {
        loading();
        // The chat click is attached here only when the IM SDK reports a logged-in state;
        // otherwise this method just starts a login. A View keeps one click listener, so whichever
        // of this assignment and the one in handleClick runs last is the one in effect.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            binding.communication.setOnClickListener(view -> {
                sendMsg();
            });
        } else {
            // 未登录或已登录其他，防止不可用先登录
            loginIM();
        }
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        // The observer is tied to the activity's lifecycle, so details that arrive after this view
        // is gone still reach the view model that the invitation reads. The observer that an
        // earlier view added is removed first, so they do not pile up.
        resumeInfoVM.getStatus().removeObservers(mActivity);
        resumeInfoVM.getStatus().observe(mActivity, new Observer<ResumeDetails>() {
            @Override
            public void onChanged(ResumeDetails resumeDetails) {
                // The loading state ends on every delivery, including a null one, which changes
                // nothing else on the screen.
                loaded();
                if (resumeDetails!=null){
                    mContact_im_user=resumeDetails.getContact_im_user();
                    name=resumeDetails.getName();
                    is_contact = resumeDetails.getIs_contact();
                    // The details must be stored before initView() runs, because initView() and
                    // its adapters read them back through getResumeDetails(). The binding receives
                    // the same view model.
                    resumeInfoVM.setResumeDetails(resumeDetails);
                    binding.setResumeDetailsVM(resumeInfoVM);
                    if (resumeInfoVM.getStatus()!=null && resumeDetails!=null){
                        initView();
                    }else {
                        ToastUtil.toastLongMessage("获取失败");
                    }
                }

            }
        });
        // id and resume_id are read independently. Either may be missing, which leaves that field
        // null.
        Bundle bundle=getArguments();
        if (bundle!=null){
            id = bundle.getString("id");
            resume_id=bundle.getString("resume_id");
        }
        // No request is made when id is null or empty. The refresh is keyed by the same id that
        // was just stored in the view model.
        if (id != null && id.length() > 0) {
            resumeInfoVM.setResumeDetailsId(id);
            Bundle bundle1 = getArguments();
            if (bundle1 != null) {
                loading();
                resumeInfoVM.resumeDetailsRefresh(bundle1.getString("id"));
            }
        }
    }

    /**
     * 发送消息
     */
    private void sendMsg() {
        // The server is told about the contact first, using the candidate's IM user. The chat
        // screen opens only after that call succeeds.
        Map<Object, Object> map = new HashMap<>();
        map.put("user_im",mContact_im_user);
        APIService.call(APIService.api().recordCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ChatInfo chatInfo = new ChatInfo();
                //设置会话类型（单聊，群聊）
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                //设置聊天对象的id
                chatInfo.setId(mContact_im_user);
                Bundle bundle = new Bundle();
                bundle.putSerializable("chatInfo", chatInfo);
                // An is_contact of "0" adds an opening message under "send" for the chat screen.
                // Any other value, including null, opens the chat without one.
                if ("0".equals(is_contact)){
                    bundle.putString("send","你好，有兴趣聊下吗？");
                }
                bundle.putString("id",id);
                chatInfo.setChatName(name);
                nav(R.id.action_resumeInfoFragment_to_chatFragment,bundle);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * IM登录
     */
    private void loginIM() {
        // Credentials come from stored preferences under imUser and imPassword. A failure is only
        // logged, and success changes no listener, so handleClick's listener checks the login
        // state again on the next tap.
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                logE("IM登失败");
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    //注册点击事件
    @Override
    protected void handleClick() {
        binding.interviewInvitation.setOnClickListener(view -> {
            nav(R.id.action_resumeInfoFragment_to_interviewInvitationFragment);
        });

        // The label order must stay in step with the switch in showChooseDialog, which maps
        // choices by position, not by text.
        ivBaseFunction.setOnClickListener(v -> showChooseDialog("更多", Arrays.asList("标为不合适", "放进人才库", "回收站", "删除")));
        binding.communication.setOnClickListener(view -> {
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                sendMsg();
            } else {
                // 未登录或已登录其他，防止不可用先登录
                loginIM();
            }
        });
    }

    public void initView() {
        loaded();
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        binding.qiuxue.setVisibility(View.GONE);
        tvBaseTitle.setText("用户简历");
        String type = null;
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // A type of "1" turns the function icon into a 20dp-square "more" button with a 15dp right
        // margin. Any other non-null type leaves the icon as the base layout has it, and a missing
        // type hides it.
        if (type != null) {
            if (type.equals("1")) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBaseFunction.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(20);
                layoutParams.height = DensityUtil.dp2px(20);
                layoutParams.rightMargin = DensityUtil.dp2px(15);
                ivBaseFunction.setLayoutParams(layoutParams);
                ivBaseFunction.setBackgroundResource(R.drawable.button_more);
            }
        } else {
            ivBaseFunction.setVisibility(View.GONE);
        }

        RVBindingAdapter rvBindingAdapter = new RVBindingAdapter<ResumeDetails.UserWorkListBean>(mActivity, BR.userWork) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_userworklist;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int i) {

            }
        };
        // An empty work list hides the whole section, but the adapter is still attached and simply
        // holds no rows.
        if (resumeInfoVM.getResumeDetails().getUser_work_list().size() > 0) {
            rvBindingAdapter.setDataList(resumeInfoVM.getResumeDetails().getUser_work_list());
        } else {
            binding.llWorkExperience.setVisibility(View.GONE);
        }
        binding.rvWorkExperience.setAdapter(rvBindingAdapter);

        RVBindingAdapter rvBindingAdapter2 = new RVBindingAdapter<ResumeDetails.UserSchoolListBean>(mActivity, BR.userSchool) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_userschoollist;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int i) {

            }
        };
        if (resumeInfoVM.getResumeDetails().getUser_school_list().size() > 0) {
            rvBindingAdapter2.setDataList(resumeInfoVM.getResumeDetails().getUser_school_list());
        } else {
            binding.llEducationExperience.setVisibility(View.GONE);
        }
        binding.rvEducationExperience.setAdapter(rvBindingAdapter2);

        // Reads the photo list from the view model on every call rather than holding its own copy.
        BaseAdapter baseAdapter = new BaseAdapter() {
            class ViewHolder {
                ImageView imageView;
            }

            @Override
            public int getCount() {
                return resumeInfoVM.getResumeDetails().getPhotos_life_show().size();
            }

            @Override
            public Object getItem(int position) {
                return resumeInfoVM.getResumeDetails().getPhotos_life_show().get(position).toString();
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                // Recycled rows reuse the ImageView that was found once and kept in the view's
                // tag, so findViewById runs only when a row is first inflated.
                if (convertView == null) {
                    convertView = mActivity.getLayoutInflater().inflate(R.layout.item_photo, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.imageView = convertView.findViewById(R.id.imageView4);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                String s = resumeInfoVM.getResumeDetails().getPhotos_life_show().get(position).toString();
                // Each photo URL is loaded by Glide with a 30-pixel corner radius.
                Glide.with(mActivity).load(s).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(viewHolder.imageView);

                // The viewer gets the whole list and the tapped position, so it opens on that
                // photo and can page through the rest.
                viewHolder.imageView.setOnClickListener(v -> {
                    ImageViewerHelper.INSTANCE.showImages(mActivity, resumeInfoVM.getResumeDetails().getPhotos_life_show(), position, false);
                });
                return convertView;
            }
        };
        // With no photos the photo section is hidden, though the adapter is still set.
        if (baseAdapter.getCount() == 0) binding.llPic.setVisibility(View.GONE);
        binding.photoView.setAdapter(baseAdapter);
        // The dial button goes through the permission request first, and callPhone() is reached
        // only from there.
        binding.dialNumber.setOnClickListener(v -> {
            goToLocation(resumeInfoVM.getResumeDetails());
        });
    }

    /**
     * ACTION_CALL dials straight away without showing the dialer, so the call waits for the
     * positive button. The cancel button does nothing.
     */
    public void callPhone(ResumeDetails resume) {
        new CentreDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定拨打电话" + resume.getPhone())
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + resume.getPhone()));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void goToLocation(ResumeDetails resume) {
        // ACTION_CALL needs CALL_PHONE at runtime, so the confirmation dialog appears only when
        // that permission is granted. A denial ends the flow with no message.
        PermissionX.init(mActivity).permissions(Manifest.permission.CALL_PHONE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            callPhone(resume);
                        }
                    }
                });
    }


    private void showChooseDialog(String title, List<String> stringList) {
        new BottomChooseDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(stringList)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String item) {
                        // A position outside 0 to 3 matches no case and sends nothing.
                        switch (position){
                            case 0:
                                operationCompanyResume(NO_CAN);
                                break;
                            case 1:
                                operationCompanyResume(TALENT_POOL);
                                break;
                            case 2:
                                operationCompanyResume(RECYCLE_BIN);
                                break;
                            case 3:
                                operationCompanyResume(DELETE);
                                break;
                        }
                    }
                })
                .setNegativeButton(v -> {

                }).show();
    }

    /**
     * 简历处理
     */
    public void operationCompanyResume(String status){
        // The request carries resume_id, not id, together with one of the four status codes.
        Map<Object, Object> map=new HashMap<>();
        map.put("id",resume_id);
        map.put("status",status);
        APIService.call(APIService.api().operationCompanyResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.toastLongMessage("操作成功");
                // A successful status change leaves this screen. On error the user stays here and
                // sees the message APIService shows.
                controller.popBackStack();
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
