/*
 * Shows a contact page bound to the host activity's shared basic configuration. It lets the user
 * submit trimmed feedback text to the feedback endpoint, and lets them save an image from that
 * configuration once storage permissions are granted. main() fetches the view model before
 * initView() reads it. handleClick() wires the submit button, the input watcher and the image tap.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentContactUsBinding;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DonwloadImgUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUsFragment extends BaseFragment<FragmentContactUsBinding> {
    private BasicConfigVM mBasicConfigVM;
    @Override
    protected void main() {
        // Scoped to the host activity, so this is the same BasicConfigVM instance that other
        // fragments in that activity obtain; it must be set before initView() reads it.
        mBasicConfigVM = new ViewModelProvider(mActivity).get(BasicConfigVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        binding.btnCommit.setOnClickListener(view -> commit());
        binding.etContent.addTextChangedListener(
                new LimitInputCountWatcher(binding.etContent,binding.tvNum,500));
        binding.textView18.setOnClickListener(view -> goToLocation());
    }

    private void initView() {
        // Either host hides its bottom navigation while this page is open; a host that is not
        // EnterpriseMainActivity is treated as SchoolActivity.
        if (mActivity instanceof EnterpriseMainActivity){
            ((EnterpriseMainActivity)mActivity).getNavView().setVisibility(View.GONE);
        }else {
            ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);
        }
        tvBaseTitle.setText("联系我们");
        binding.setBasicconfig(mBasicConfigVM.getBasicConfiguration());
    }

    private void commit() {
        // The loading indicator appears before validation, so every branch below, including the
        // empty-input one, must call loaded() to dismiss it.
        loading();
        // Trimming makes whitespace-only input count as empty: "   " becomes length 0 and takes
        // the prompt branch.
        String content=binding.etContent.getText().toString().trim();
        if (content!=null&&content.length()>0){
            Map<Object,Object> map=new HashMap<>();
            map.put("content",content);
            APIService.call(APIService.api().feedback(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    loaded();
                    ToastUtil.toastLongMessage("提交成功");
                    // The page is left only after the server accepts; on error the text stays so
                    // the user can send it again.
                    controller.popBackStack();
                }
                @Override
                public void onError(String error) {
                    loaded();
                    ToastUtil.toastLongMessage("提交失败"+error);
                }
            });
        }else {
            loaded();
            toast("请输入反馈意见");
        }
    }

    private void goToLocation() {
        PermissionX.init(mActivity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // If either permission is denied nothing happens and no message is shown;
                        // when both are granted, the image at the configuration's server_code_url
                        // is downloaded.
                        if (allGranted){
                            DonwloadImgUtil.stratDownloadImg(mActivity,mBasicConfigVM.getBasicConfiguration().getServer_code_url());
                        }
                    }
                });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_contact_us;
    }
}
