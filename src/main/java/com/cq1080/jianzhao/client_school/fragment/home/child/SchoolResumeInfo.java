/*
 * Shows one resume fetched by id through the activity-scoped ResumeInfoVM and lets the school side
 * chat with the candidate or call them. main starts observing the view model's status LiveData and
 * then asks it to refresh with the "id" argument. Each non-null result stores the candidate's IM
 * user, name and contact flag in fields, then initView builds the education list, the photo grid
 * and the dial button. The chat button uses the current IM login or logs in first, then navigates
 * with those fields. Dialing passes a CALL_PHONE permission request and a confirmation dialog
 * before the call is placed.
 */
package com.cq1080.jianzhao.client_school.fragment.home.child;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentSchoolResumeInfoBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.utils.SPUtil;
import com.draggable.library.extension.ImageViewerHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class SchoolResumeInfo extends BaseFragment<FragmentSchoolResumeInfoBinding> {

    public static final String NO_CAN = "1";
    public static final String TALENT_POOL = "2";
    public static final String RECYCLE_BIN = "3";
    public static final String DELETE = "4";
    /**
     * Comes from the activity's ViewModelProvider, so this instance and the details it holds are
     * shared with other fragments of the same activity.
     */
    ResumeInfoVM resumeInfoVM;
    private String mContact_im_user;
    /**
     * name and is_contact are copied from the latest resume result, and id from the arguments;
     * sendMsg reads all three.
     */
    private String name,id,is_contact;
    @Override
    protected void main() {
        //监听resumeInfoVM
        loading();
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        // Registered before the refresh request below so the response reaches it; being tied to
        // the view lifecycle, it stops receiving once the view is destroyed.
        resumeInfoVM.getStatus().observe(getViewLifecycleOwner(), new Observer<ResumeDetails>() {
            @Override
            public void onChanged(ResumeDetails stateResumeDetails) {
                // Runs before the null check so the loading indicator clears even when the result
                // is null.
                loaded();
                if(stateResumeDetails==null) return;
                mContact_im_user = stateResumeDetails.getContact_im_user();
                name = stateResumeDetails.getName();
                is_contact = stateResumeDetails.getIs_contact();
                // initView and both adapters read the details back from the view model, not from
                // this parameter, so they must be stored first.
                resumeInfoVM.setResumeDetails(stateResumeDetails);
                binding.setResumeDetailsVM(resumeInfoVM);
                if (resumeInfoVM.getStatus() != null&&stateResumeDetails!=null) {
                    initView();
                } else {
                    ToastUtil.toastLongMessage("获取失败");
                }
            }
        });
        Bundle bundle = new Bundle();
        Bundle arguments = getArguments();
        id = arguments.getString("id");
        // Only a non-empty id triggers the request; the same id also goes into the chat bundle in
        // sendMsg.
        if (id!=null&&id.length()>0){
            loading();
            resumeInfoVM.setResumeDetailsId(id);
            resumeInfoVM.resumeDetailsRefresh(arguments.getString("id"));
        }
    }

    /**
     * Builds a one-to-one ChatInfo addressed to the candidate's IM user and adds a preset greeting
     * only when is_contact equals "0"; any other value, including null, opens the chat without it.
     */
    private void sendMsg() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        //单聊填对方的 userid
        chatInfo.setId(mContact_im_user);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo",chatInfo);
        if ("0".equals(is_contact))
        {
          bundle.putString("send","你好，有兴趣聊下吗？");
        }
        bundle.putString("id",id);
        chatInfo.setChatName(name);
        nav(R.id.action_schoolResumeInfo_to_chatFragment2,bundle);
    }
    /**
     * Logs in with the IM credentials kept in SPUtil and opens the chat only on success; a failed
     * login is only logged, so nothing is shown to the user.
     */
    private void loginIM() {
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            sendMsg();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                logE("IM登失败");
            }
        });
    }
    @Override
    protected void handleClick() {
        binding.communication.setOnClickListener(v -> {
            // When the IM session is already logged in, the chat opens at once without a second
            // login.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED){
              sendMsg();
            }else {
                loginIM();
            }
        });
    }

    /**
     * Runs on every non-null result, so both adapters are rebuilt each time; the cast requires the
     * host activity to be a SchoolActivity.
     */
    public void initView() {
        loaded();
        ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("用户信息");

        RVBindingAdapter<ResumeDetails.UserSchoolListBean> adapter = new RVBindingAdapter<ResumeDetails.UserSchoolListBean>(mActivity, BR.userSchool) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_userschoollist;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int pos) {

            }
        };
        adapter.setDataList(resumeInfoVM.getResumeDetails().getUser_school_list());
        binding.rvEducationExperience.setAdapter(adapter);

        // Each method reads photos_life_show from the view model at call time, so the count and
        // the items follow whatever details it holds when the grid asks.
        BaseAdapter baseAdapter = new BaseAdapter() {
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
            public View getView(int position, View view, ViewGroup viewGroup) {
                ViewHolder holder;
                // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only
                // when the row is first inflated.
                if (view == null) {
                    view = mActivity.getLayoutInflater().inflate(R.layout.item_photo, viewGroup, false);
                    holder = new ViewHolder();
                    holder.imageView = view.findViewById(R.id.imageView4);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                String url = resumeInfoVM.getResumeDetails().getPhotos_life_show().get(position).toString();
                // RoundedCorners takes its radius in pixels, so the corner size changes with
                // screen density.
                Glide.with(mActivity).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {

                    // The viewer gets the full photo list and opens at the tapped position, so the
                    // user can swipe through the other photos.
                    ImageViewerHelper.INSTANCE.showImages(mActivity, resumeInfoVM.getResumeDetails().getPhotos_life_show(), position, false);
                });
                return view;
            }

            class ViewHolder {
                ImageView imageView;
            }
        };
        binding.photoView.setAdapter(baseAdapter);
        //点击拨打电话
        binding.dialNumber.setOnClickListener(view -> {
            // The permission request comes first; the confirmation dialog appears only after
            // CALL_PHONE is granted.
            goToLocation(resumeInfoVM.getResumeDetails());
        });
    }

    //设置弹出框
    public void callPhone(ResumeDetails resumeDetails) {
        // ACTION_CALL dials without a further prompt, which needs the CALL_PHONE grant obtained in
        // goToLocation; the negative button adds no action of its own.
        new CentreDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定拨打电话" + resumeDetails.getPhone())
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + resumeDetails.getPhone()));
                        startActivity(intent);
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();

    }

    /**
     * @param resumeDetails
     * 检查手机的拨打电话权限
     */
    private void goToLocation(ResumeDetails resumeDetails) {
        // Only the case where every permission is granted leads anywhere; on denial the callback
        // ends without a message.
        PermissionX.init(mActivity)
                .permissions(
                        Manifest.permission.CALL_PHONE

                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            callPhone(resumeDetails);
                        }
                    }
                });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_school_resume_info;
    }
}
