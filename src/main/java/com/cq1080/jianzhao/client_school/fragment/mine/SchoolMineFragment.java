/*
 * Shows the school user's profile page and routes each of its entries to another screen. main sets
 * up a translucent status bar and the page background, hides the back button and shows the host
 * activity's bottom navigation. It then binds the school record held in the activity-scoped
 * SchoolVm, and loads it from the server only when the view model has none. handleClick attaches
 * the navigation actions, activity launches and the share dialog. Only the server-load path passes
 * the record's sign to ShareUtil.setShareUrl.
 */
package com.cq1080.jianzhao.client_school.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.SchoolBean;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.client_user.activity.CityPartnerActivity;
import com.cq1080.jianzhao.client_user.activity.ThirdServiceActivity;
import com.cq1080.jianzhao.databinding.FragmentSchoolMineBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.cq1080.jianzhao.view.ShareDialog;

public class SchoolMineFragment extends BaseFragment<FragmentSchoolMineBinding> {

    private SchoolVm schoolVm;

    @Override
    protected void main() {
        StatusBarUtils.setRootViewFitsSystemWindows(mActivity,false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        setBg(R.drawable.bg_mine);
        ivBack.setVisibility(View.GONE);
        rlBg.setBackgroundResource(R.color.c_F4F8FB);
        ((SchoolActivity)mActivity).getNavView().setVisibility(View.VISIBLE);
        // Scoping the provider to mActivity rather than the fragment lets the record outlive this
        // fragment's view and be shared with other fragments in the same activity.
        schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
        // A cached record is bound directly, which skips the network request when returning to
        // this page.
        if (schoolVm.getSchoolBean()!=null){
            binding.setSchool(schoolVm.getSchoolBean());
        }else {
            initView();
        }

    }

    @Override
    public void onResume() {
        // Clears the title bar and divider backgrounds on every resume, so the page background
        // shows through the top area.
        baseTitle.getBackground().setAlpha(0);
        viewLine.getBackground().setAlpha(0);
        super.onResume();
    }


    /**
     * Only forwards to the base implementation.
     */
    @Override
    public void setBg(int resId){
        super.setBg(resId);
    }


    @Override
    protected void handleClick() {
        binding.apply.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_applyManageFragment);
        });
        binding.tvContactUs.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_contactUsFragment2);
        });
        binding.imageView.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_schoolCenterFragment);
        });
        binding.textView3.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_schoolCenterFragment);
        });
        binding.setting.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_settingFragment2);
        });
        binding.tvSystemSettings.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_settingFragment2);
        });
        binding.tvFavoriteMe.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_favoriteMyFragment3);
        });
        // Opens the identity switcher with scene "3" as an extra.
        binding.tvSwitchIdentities.setOnClickListener(v -> {
            Intent intent= new Intent(mActivity, SwitchIdentityActivity.class);
            intent.putExtra("scene","3");
            startActivity(intent);
        });
        binding.tvCorporateInformation.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_schoolCenterFragment);
        });
        binding.tvRechargeRecruitment.setOnClickListener(v -> {
            nav(R.id.action_schoolMineFragment_to_rechargeRecruitmentFragment2);
        });
        //城市合伙人
        binding.llCityPartner.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, CityPartnerActivity.class));
        });
        //第三方服务
        binding.llThirdService.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, ThirdServiceActivity.class));
        });
        //好友分享
        binding.tvShareApp.setOnClickListener(v -> {
            // The dialog's two share choices differ only in the first argument to ShareUtil.share,
            // 2 for the first and 1 for the second.
            new ShareDialog(mActivity).builder().setCancelable(true).setCancelOutside(true)
                    .setCancel().setShare(v1 -> {
                ShareUtil.share(2, ShareUtil.content, null,ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
            }, v12 -> {
                ShareUtil.share(1, ShareUtil.content, null, ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
            }).show();
        });

    }

    private void initView() {
        // requestMap(null) adds no request parameters of its own. A null result leaves the binding
        // and the share link unchanged. An error is ignored, so the page stays unbound until
        // another load succeeds.
        APIService.call(APIService.api().getSchoolBean(APIUtil.requestMap(null)), new OnCallBack<SchoolBean>() {
            @Override
            public void onSuccess(SchoolBean schoolBean) {
                if (schoolBean!=null){
                    schoolVm.setSchoolBean(schoolBean);
                    binding.setSchool(schoolVm.getSchoolBean());
                    ShareUtil.setShareUrl(schoolBean.getSign());
                }

            }

            @Override
            public void onError(String err) {

            }
        });
    }

    @Override
    protected int layout() {
        // Supplies the layout that the base class inflates into the data binding.
        return R.layout.fragment_school_mine;
    }


    @Override
    public boolean setUseBaseTitle() {
        // The base title bar is not used.
        return false;
    }

    @Override
    public boolean setBaseTitleAlpha() {
        // Asks the base class for an adjustable title alpha, which matches the zero alpha set in
        // onResume.
        return true;
    }
}
