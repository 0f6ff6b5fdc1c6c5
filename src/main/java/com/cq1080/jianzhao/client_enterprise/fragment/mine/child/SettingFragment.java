/*
 * Settings screen for an enterprise or HR host, or for a school host: login phone, notification
 * switch, cache size, about, change phone, clear cache and logout. main picks the view model by
 * host type and fills the views from the cached enterprise or school info. A switch click sets the
 * new state on screen and in the cached model first, then sends it to the server and reverts it if
 * the call fails. Logout closes the collected activities, blanks the stored session values and
 * opens the login screen.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.client_user.activity.AboutUsActivity;
import com.cq1080.jianzhao.databinding.FragmentSettingBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CacheDataManager;
import com.cq1080.jianzhao.utils.SPUtil;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    /**
     * Set only for enterprise or HR hosts; it stays null under a school host.
     */
    private PersonalCenterVM personalCenterVM;
    /**
     * Set only for a school host.
     */
    private SchoolVm schoolVm;
    /**
     * Mirrors the switch. The server value is 1 for on and 2 for off.
     */
    boolean is_notice;

    @Override
    protected int layout() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void main() {
        if (mActivity instanceof HrActivity||mActivity instanceof EnterpriseMainActivity){
            personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
            initView();
        }else if (mActivity instanceof SchoolActivity){
            schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
            initSchoolView();
        }
    }

    /**
     * Hides the school host's navigation. If the school bean is not loaded yet, the phone number
     * and switch keep their layout defaults.
     */
    private void initSchoolView() {
        ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);

        if (schoolVm.getSchoolBean()!=null){
            binding.phoneNum.setText(schoolVm.getSchoolBean().getLogin_phone());
            // Only the value 1 counts as on. Any other value shows the switch as off.
            is_notice = schoolVm.getSchoolBean().getIs_notice()==1;
            binding.swNotifation.setChecked(is_notice);
            binding.tvTipS1.setText(is_notice?"已开启":"未开启");
        }

        tvBaseTitle.setText("设置");
        String size = "";
        // A failed size read is caught and printed, so the label falls back to the initial value
        // instead of crashing the screen.
        try {
            size = CacheDataManager.getTotalCacheSize(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCacheSize.setText(size);

    }

    @Override
    protected void handleClick() {
        binding.aboutUs.setOnClickListener(v->{
            startActivity(new Intent(mActivity, AboutUsActivity.class));
        });

        // CompoundButton toggles before calling click listeners, so isChecked already holds the
        // state the user asked for.
        binding.swNotifation.setOnClickListener(v -> {
            loading();
            Map<Object, Object> map = new HashMap<>();
            // Captured so the error callback can restore the opposite state.
            boolean requested = binding.swNotifation.isChecked();
            if (binding.swNotifation.isChecked()){
                map.put("is_notice",1);
                is_notice = true;
                binding.swNotifation.setChecked(true);
                binding.tvTipS1.setText("已开启");
                // Only an EnterpriseMainActivity host updates personalCenterVM. An HR host changes
                // the screen but not the cached model.
                if (mActivity instanceof EnterpriseMainActivity && personalCenterVM.getEnterpriseInfo()!=null){
                    personalCenterVM.getEnterpriseInfo().setIs_notice(1);
                }else if (mActivity instanceof SchoolActivity && schoolVm.getSchoolBean()!=null){
                    schoolVm.getSchoolBean().setIs_notice(1);
                }
            }else {
                map.put("is_notice",2);
                is_notice = false;
                binding.swNotifation.setChecked(false);
                binding.tvTipS1.setText("未开启");
                if (mActivity instanceof EnterpriseMainActivity && personalCenterVM.getEnterpriseInfo()!=null){
                    personalCenterVM.getEnterpriseInfo().setIs_notice(2);
                }else if (mActivity instanceof SchoolActivity && schoolVm.getSchoolBean()!=null){
                    schoolVm.getSchoolBean().setIs_notice(2);
                }
            }
            // The request goes out after the local update, and success only ends loading.
            APIService.call(APIService.api().noticeOperation(
                    APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object datum) {
                  loaded();
                }

                @Override
                public void onError(String msg) {
                    // On failure the switch, label, flag and cached model go back to the opposite
                    // of the requested state.
                    toast("开启失败");
                    // Example: turning the switch on (requested true) and failing leaves is_notice
                    // false, the switch off, the label 未开启 and the model value 2.
                    is_notice = !requested;
                    binding.swNotifation.setChecked(!requested);
                    binding.tvTipS1.setText(!requested?"已开启":"未开启");
                    if (mActivity instanceof EnterpriseMainActivity && personalCenterVM.getEnterpriseInfo()!=null){
                        personalCenterVM.getEnterpriseInfo().setIs_notice(requested?2:1);
                    }else if (mActivity instanceof SchoolActivity && schoolVm.getSchoolBean()!=null){
                        schoolVm.getSchoolBean().setIs_notice(requested?2:1);
                    }
                    loaded();
                }
            });

        });

        // Each host reaches the change-phone screen through its own navigation action id.
        binding.llModifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof EnterpriseMainActivity){
                    nav(R.id.action_settingFragment_to_modifyPhoneFragment);
                }else if (mActivity instanceof SchoolActivity){
                    nav(R.id.action_settingFragment2_to_modifyPhoneFragment2);
                }
            }
        });

        // The positive button clears the cache, then rereads the size with the same exception
        // fallback. The negative listener is empty.
        binding.deleteCache.setOnClickListener(v -> new CentreDialog(mActivity).builder().setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要清除缓存吗")
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CacheDataManager.clearAllCache(mActivity);
                        String size = "";
                        try {
                            size = CacheDataManager.getTotalCacheSize(mActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.tvCacheSize.setText(size);
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show());

        binding.quitLogin.setOnClickListener(v -> new CentreDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要退出登录吗")
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Activities are finished before the session is blanked. The token is
                        // blanked in both SPUtil and APIService, then the IM credentials, push
                        // alias and startActivity marker.
                        ActivityCollector.finishAll();
                        SPUtil.setString("token", "");
                        APIService.setToken("");
                        SPUtil.setString("imUser", "");
                        SPUtil.setString("imPassword", "");
                        SPUtil.setString("push_alias", "");
                        SPUtil.setString("startActivity", "");
                        // Started from mActivity after finishAll, so the login screen opens as the
                        // other collected activities close.
                        startActivity(new Intent(mActivity, LoginAct.class));
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show());

    }

    /**
     * Enterprise counterpart of initSchoolView: it hides the navigation and fills the phone and
     * switch from the enterprise info only when that info is loaded.
     */
    private void initView() {

        ((EnterpriseMainActivity)mActivity).getNavView().setVisibility(View.GONE);

        tvBaseTitle.setText("设置");
        if (personalCenterVM.getEnterpriseInfo()!=null){
            binding.phoneNum.setText(personalCenterVM.getEnterpriseInfo().getLogin_phone());
            is_notice = personalCenterVM.getEnterpriseInfo().getIs_notice()==1;
            binding.swNotifation.setChecked(is_notice);
            binding.tvTipS1.setText(is_notice?"已开启":"未开启");
        }
        String size = "";
        try {
            size = CacheDataManager.getTotalCacheSize(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCacheSize.setText(size);

    }
}
