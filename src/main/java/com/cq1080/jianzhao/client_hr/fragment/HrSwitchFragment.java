/*
 * Lets the user leave the HR role for the enterprise or school side. On setup it hides the bottom
 * navigation, sets the title, and asks the server for a status that decides whether the enterprise
 * option is shown. Either option starts its activity and finishes the hosting one, so the HR host
 * is not left underneath.
 */
package com.cq1080.jianzhao.client_hr.fragment;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.SwitchCompanyIdentity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentHrSwitchBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

public class HrSwitchFragment extends BaseFragment<FragmentHrSwitchBinding> {
    /**
     * This is a cached cast of mActivity, which requires the host to be EnterpriseMainActivity or
     * a subclass such as HrActivity.
     */
    private EnterpriseMainActivity activity;

    @Override
    protected int layout() {
        return R.layout.fragment_hr_switch;
    }

    @Override
    protected void main() {
        activity = (EnterpriseMainActivity) mActivity;
        activity.getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("切换身份");

        initView();
    }

    private void initView() {
        // The loader is dismissed on both success and error.
        loading();
        APIService.call(
                APIService.api().getSwitchCompanyIdentity(APIUtil.requestMap(null)),
                new OnCallBack<SwitchCompanyIdentity>() {
                    @Override
                    public void onSuccess(SwitchCompanyIdentity data) {
                        loaded();
                        // Status 1 or 2 shows the enterprise entry and 3 hides it. Any other value
                        // leaves the layout default.
                        switch (data.getStatus()) {
                            case 1:
                            case 2:
                                binding.tvEnterprise.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                binding.tvEnterprise.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        loaded();
                    }
                }
        );
    }

    @Override
    protected void handleClick() {
        binding.tvEnterprise.setOnClickListener(v -> {
            // This entry can only be tapped while it is visible, which the status response above
            // controls.
            Intent intent = new Intent(mActivity, EnterpriseMainActivity.class);
            startActivity(intent);
            mActivity.finish();
        });
        binding.tvSchool.setOnClickListener(v -> {
            // Unlike the enterprise entry, the school entry's visibility is not changed by the
            // status response.
            Intent intent = new Intent(mActivity, SchoolActivity.class);
            startActivity(intent);
            mActivity.finish();
        });
    }
}
