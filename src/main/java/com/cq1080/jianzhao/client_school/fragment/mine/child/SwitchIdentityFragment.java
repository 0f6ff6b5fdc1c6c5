/*
 * Lets the user of the school client switch to the user, enterprise or HR identity. On open it
 * asks the server which identities apply and hides the enterprise and HR options to match. Tapping
 * an option sends that option's scene code to the server. A success status starts the matching
 * activity and finishes the current one, with extra gating for HR and, for enterprise, a redirect
 * to completing the profile.
 */
package com.cq1080.jianzhao.client_school.fragment.mine.child;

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
import com.cq1080.jianzhao.databinding.FragmentSwitchIdentityBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SwitchIdentityFragment extends BaseFragment<FragmentSwitchIdentityBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_switch_identity;
    }

    @Override
    protected void main() {
        ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("切换身份");
        initView();
    }

    private void initView() {
        loading();
        APIService.call(APIService.api().getSwitchCompanyIdentity(APIUtil.requestMap(null)), new OnCallBack<SwitchCompanyIdentity>() {
            @Override
            public void onSuccess(SwitchCompanyIdentity response) {
                loaded();
                // Status 1 and 2 show the enterprise option and hide HR, 3 hides both, and 0 or
                // any other value leaves the layout's default visibility.
                switch (response.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        binding.tvEnterprise.setVisibility(View.VISIBLE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvEnterprise.setVisibility(View.VISIBLE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.tvEnterprise.setVisibility(View.GONE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                loaded();
            }
        });
    }

    @Override
    protected void handleClick() {
        // Scene codes sent to the server: "2" for enterprise, "3" for HR and "1" for user.
        binding.tvEnterprise.setOnClickListener(view -> switchIdentity("2", EnterpriseMainActivity.class));
        binding.tvHr.setOnClickListener(view -> switchIdentity("3", HrActivity.class));
        binding.tvUser.setOnClickListener(view -> switchIdentity("1", ClientUserMainActivity.class));
    }

    private void switchIdentity(String scene, Class<?> ToActivity) {
        Map<Object, Object> map = new HashMap<>();
        map.put("scene", scene);
        APIService.call(APIService.api().switchIdentity(APIUtil.requestMap(map)), new OnCallBack<SwitchIdentity>() {
            @Override
            public void onSuccess(SwitchIdentity response) {
                // For HR, an hr_status of "1" or an unrecognised value lets the switch continue,
                // while "0", "2" and "3" only toast and stop, even when status is 1.
                if (scene.equals("3")) {
                    switch (response.getHr_status()) {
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

                // Finishing the current activity after starting the target means back does not
                // return to this identity's screen.
                if (response.getStatus() == 1) {
                    Intent intent = new Intent(mActivity, ToActivity);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    // When status is not 1, only the enterprise scene moves on, to the personal
                    // center to complete information; the user and HR scenes do nothing.
                    if (scene.equals("2")) {
                        nav(R.id.action_switchIdentityFragment_to_personalCenterFragment2);
                        ToastUtil.toastShortMessage("需要完善信息");
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }
}
