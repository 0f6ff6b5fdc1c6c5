/*
 * Builds the HR "mine" tab. On setup it shows the bottom navigation, fetches the HR profile, and
 * stores it in the activity-scoped HrInfoVM, from which the info and company screens read. The
 * header is made see-through over a background image with a translucent status bar, and the base
 * back button is hidden. Click handlers route to management, settings and profile screens through
 * the navigation graph. They also open separate activities for identity switching, city partner
 * and third-party service, and show a share dialog with two targets.
 */
package com.cq1080.jianzhao.client_hr.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.HrInfo;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.client_user.activity.CityPartnerActivity;
import com.cq1080.jianzhao.client_user.activity.ThirdServiceActivity;
import com.cq1080.jianzhao.databinding.FragmentHrMineBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.cq1080.jianzhao.view.ShareDialog;

public class HrMineFragment extends BaseFragment<FragmentHrMineBinding> {

    /**
     * This is the same instance the HR detail screens use, since it is taken from the activity's
     * provider.
     */
    private HrInfoVM hrInfoVM;
    @Override
    protected int layout() {
        return R.layout.fragment_hr_mine;
    }

    @Override
    protected void main() {
        hrInfoVM = new ViewModelProvider(mActivity).get(HrInfoVM.class);

        setBg(R.drawable.bg_mine);
        initView();
    }

    @Override
    public void onResume() {
        // The title bar and divider backgrounds are set fully transparent before the base onResume
        // runs, on every resume.
        baseTitle.getBackground().setAlpha(0);
        viewLine.getBackground().setAlpha(0);
        super.onResume();
    }

    @Override
    protected void handleClick() {
        binding.tvFavoriteMe.setOnClickListener(v -> {
            nav(R.id.action_hrMineFragment_to_favoriteMyFragment);
        });
        binding.tvSystemSettings.setOnClickListener(v -> {
            nav(R.id.action_hrMineFragment_to_settingFragment);
        });
        binding.tvContactUs.setOnClickListener(v -> {
            nav(R.id.action_hrMineFragment_to_contactUsFragment);
        });
        binding.positionManagement.setOnClickListener(v ->{
            nav(R.id.action_hrMineFragment_to_jobManagementFragment);
        });
        binding.interviewManagement.setOnClickListener(v -> {
            nav(R.id.action_hrMineFragment_to_interviewManagementFragment);
        });
        binding.tvSwitchIdentities.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SwitchIdentityActivity.class);
            // The "scene" extra carries the string "4", the same value HrActivity stores under
            // startActivity.
            intent.putExtra("scene", "4");
            startActivity(intent);
        });
        binding.textView3.setOnClickListener(v ->{
            nav(R.id.action_hrMineFragment_to_hrInfoFragment);
        });
        binding.llCityPartner.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, CityPartnerActivity.class));
        });
        binding.llThirdService.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, ThirdServiceActivity.class));

        });
        binding.tvShareApp
                .setOnClickListener(v -> {
                    //分享
                    ShareDialog dialog = new ShareDialog(mActivity);
                    dialog.builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setCancel()
                            .setShare(v1 -> {
                                // Both share buttons send the same content, URL and title; they
                                // differ only in the first argument, 2 for the first listener and
                                // 1 for the second.
                                ShareUtil.share(
                                        2,
                                        ShareUtil.content,
                                        null,
                                        ShareUtil.SHARE_URL,
                                        ShareUtil.SHARE_TITLE);
                            }, v1 -> {
                                ShareUtil.share(
                                        1,
                                        ShareUtil.content,
                                        null,
                                        ShareUtil.SHARE_URL,
                                        ShareUtil.SHARE_TITLE);
                            })
                            .show();

                });
    }

    @Override
    public boolean setBaseTitleAlpha() {
        return true;
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        APIService.call(
                APIService.api().getHrInfo(APIUtil.requestMap(null)),
                new OnCallBack<HrInfo>() {
                    @Override
                    public void onSuccess(HrInfo data) {
                        // A null result is skipped, so the ViewModel keeps any earlier info.
                        // Errors are ignored, which leaves the binding as it was.
                        if (data != null) {
                            hrInfoVM.setInfo(data);
                            binding.setHrinfo(data);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                }
        );
        // The root view stops fitting system windows and the status bar turns translucent, so the
        // background set by setBg can extend beneath it.
        StatusBarUtils.setRootViewFitsSystemWindows(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        setBg(R.drawable.bg_mine);
        ivBack.setVisibility(View.GONE);
        rlBg.setBackgroundResource(R.color.c_F4F8FB);
    }
}
