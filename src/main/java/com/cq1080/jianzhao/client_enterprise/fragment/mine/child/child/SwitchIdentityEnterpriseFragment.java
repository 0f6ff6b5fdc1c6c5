/*
 * Lets an enterprise user switch to the school, HR or individual user role. On entry it hides the
 * host's bottom navigation and asks the server for the company's identity status, which decides
 * whether the HR option stays visible. Each option sends a scene code to the server. When the
 * server reports the target role as ready, it starts that role's main activity and finishes this
 * one; otherwise it navigates to a page for completing information.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.SwitchCompanyIdentity;
import com.cq1080.jianzhao.bean.SwitchIdentity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentSwitchIdentityEnterpriseBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SwitchIdentityEnterpriseFragment extends BaseFragment<FragmentSwitchIdentityEnterpriseBinding> {

    private EnterpriseMainActivity activity;

    @Override
    protected int layout() {
        return R.layout.fragment_switch_identity_enterprise;
    }

    @Override
    protected void main() {
        // The cast requires the fragment to be hosted by EnterpriseMainActivity; any other host
        // throws a ClassCastException here.
        activity = (EnterpriseMainActivity) mActivity;
        activity.getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("切换身份");

        initView();
    }

    private void initView() {
        loading();
        APIService.call(APIService.api().getSwitchCompanyIdentity(APIUtil.requestMap(null)), new OnCallBack<SwitchCompanyIdentity>() {
            @Override
            public void onSuccess(SwitchCompanyIdentity data) {
                loaded();
                // Statuses 1, 2 and 3 all hide the HR option; any other status leaves it as the
                // layout shows it.
                switch (data.getStatus()){
                    case 1:
                    case 3:
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });
    }

    @Override
    protected void handleClick() {
        // Scene codes map to targets: "1" is the individual user, "2" is the school and "3" is HR.
        binding.tvSchool.setOnClickListener(v -> switchIdentity("2", SchoolActivity.class));
        binding.tvHr.setOnClickListener(v -> switchIdentity("3", HrActivity.class));
        binding.tvUser.setOnClickListener(v -> switchIdentity("1", ClientUserMainActivity.class));
    }

    private void switchIdentity(String scene, Class<?> ToActivity) {
        Map<Object, Object> map = new HashMap<>();
        map.put("scene", scene);
        APIService.call(APIService.api().switchIdentity(APIUtil.requestMap(map)), new OnCallBack<SwitchIdentity>() {
            @Override
            public void onSuccess(SwitchIdentity data) {
                // Only the HR switch checks hr_status. The values "0", "2" and "3" show a message
                // and stop, while "1" and any unlisted value fall through to the status check.
                if (scene.equals("3")) {
                    switch (data.getHr_status()) {
                        case "0":
                            ToastUtil.toastShortMessage("未申请");
                            return;
                        case "1":
                            break;
                        case "2":
                            ToastUtil.toastShortMessage("审核中");
                            return;
                        case "3":
                            ToastUtil.toastShortMessage("审核失败");
                            return;
                        default:
                            break;
                    }
                }
                // Finishing the current activity after starting the target keeps the enterprise
                // screen out of the back stack.
                if (data.getStatus() == 1) {
                    Intent intent = new Intent(mActivity, ToActivity);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    // Any status other than 1 stays in this activity and opens the information
                    // page instead.
                    nav(R.id.action_switchIdentityEnterpriseFragment_to_schoolCenterFragment2);
                    ToastUtil.toastShortMessage("需要完善信息");
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
