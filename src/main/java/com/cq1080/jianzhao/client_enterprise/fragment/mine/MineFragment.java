/*
 * Drives the enterprise "mine" tab. main sets up a transparent status bar and background and shows
 * the host activity's bottom navigation. It then shows enterprise info from an activity-scoped
 * PersonalCenterVM and asks the server only when the ViewModel has none cached. handleClick wires
 * each row to a navigation action, an activity or a share dialog. A successful fetch caches the
 * info in the ViewModel and hands its sign to ShareUtil.setShareUrl.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_user.activity.CityPartnerActivity;
import com.cq1080.jianzhao.client_user.activity.ThirdServiceActivity;
import com.cq1080.jianzhao.databinding.FragmentMineBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.cq1080.jianzhao.view.ShareDialog;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Scoped to the activity, so the cached enterprise info outlives this fragment's view and
     * other fragments on the same activity can reach it.
     */
    private PersonalCenterVM personalCenterVM;

    @Override
    public boolean setBaseTitleAlpha() {
        return true;
    }

    @Override
    protected void main() {

        StatusBarUtils.setRootViewFitsSystemWindows(mActivity, false);

        //设置透明状态栏
        StatusBarUtils.setTranslucentStatus(mActivity);

        setBg(R.drawable.bg_mine);
        ivBack.setVisibility(View.GONE);
        rlBg.setBackgroundResource(R.color.c_F4F8FB);
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
        // When the info is already cached, no request is made, so ShareUtil.setShareUrl is not
        // called from this path.
        if (personalCenterVM.getEnterpriseInfo() != null) {
            binding.setEnterprise(personalCenterVM.getEnterpriseInfo());
        } else {
            initView();
        }
    }

    @Override
    public void onResume() {
        // The alpha is reset on every resume, before super.onResume, so the title bar and its
        // divider stay transparent over the background image.
        baseTitle.getBackground().setAlpha(0);
        viewLine.getBackground().setAlpha(0);
        super.onResume();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void handleClick() {
        binding.tvFavoriteMe.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_favoriteMyFragment);
        });

        binding.tvMyHr.setOnClickListener(view -> nav(R.id.action_mineFragment_to_myHRFragment));

        binding.tvRechargeRecruitment.setOnClickListener(view->{
            nav(R.id.action_mineFragment_to_rechargeRecruitmentFragment);
        });

        // This row and tvCorporateInformation below open the same destination.
        binding.clPersonal.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_personalCenterFragment);
        });

        binding.tvSystemSettings.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_settingFragment);
        });

        binding.tvContactUs.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_contactUsFragment);
        });

        binding.positionManagement.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_jobManagementFragment);
        });

        binding.interviewManagement.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_interviewManagementFragment);
        });

        binding.tvCorporateInformation.setOnClickListener(view -> {
            nav(R.id.action_mineFragment_to_personalCenterFragment);
        });

        binding.tvSwitchIdentities.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SwitchIdentityActivity.class);
            // The "scene" value "2" is passed to SwitchIdentityActivity as a string, not an int.
            intent.putExtra("scene", "2");
            startActivity(intent);
        });

        binding.llCityPartner.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, CityPartnerActivity.class));
        });

        binding.llThirdService.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, ThirdServiceActivity.class));
        });

        binding.tvShareApp.setOnClickListener(view -> {
            // The two share callbacks differ only in the first argument to ShareUtil.share, 2 for
            // the first and 1 for the second. Content, picture, URL and title are the same for
            // both.
            new ShareDialog(mActivity).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setCancel()
                    .setShare(view1 -> ShareUtil.share(2, ShareUtil.content, CommonUtil.getSharePic(mActivity), ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE)
                            , view1 -> ShareUtil.share(1, ShareUtil.content, CommonUtil.getSharePic(mActivity), ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE))
                    .show();
        });
    }

    @Override
    public void setBg(int imgId) {
        super.setBg(imgId);
    }

    /**
     * 获取企业信息
     */
    private void initView() {
        loading();
        APIService.<EnterpriseInfo>call(APIService.api().getEnterpriseInfo(APIUtil.requestMap(null)), new OnCallBack<EnterpriseInfo>() {
            @Override
            public void onSuccess(EnterpriseInfo enterpriseInfo) {
                loaded();
                // A null body hides the loader but leaves the ViewModel empty, so the next main
                // call fetches again.
                if (enterpriseInfo != null) {
                    personalCenterVM.setEnterpriseInfo(enterpriseInfo);
                    binding.setEnterprise(enterpriseInfo);
                    ShareUtil.setShareUrl(enterpriseInfo.getSign());
                }
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });
    }
}
