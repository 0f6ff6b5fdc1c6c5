/*
 * Shows the HR user's bound company name and lets them end that binding. The name comes from the
 * activity-scoped HrInfoVM filled by the mine screen, so the text keeps its layout default if that
 * data is absent. Confirming the unbind dialog calls the server and, on success, tears down the
 * whole session and returns to login. The negative button only closes the dialog.
 */
package com.cq1080.jianzhao.client_hr.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.databinding.FragmentHrCompanyBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class HrMyCompanyFragment extends BaseFragment<FragmentHrCompanyBinding> {
    private HrInfoVM hrInfoVM;
    @Override
    protected int layout() {
        return R.layout.fragment_hr_company;
    }

    @Override
    protected void main() {
        hrInfoVM = new ViewModelProvider(mActivity).get(HrInfoVM.class);
        initView();
    }

    private void initView() {
        // This reads cached data only and makes no request, so the name is as current as the last
        // profile fetch.
        if (hrInfoVM.getInfo() != null)
            binding.tvCompanyName.setText(hrInfoVM.getInfo().getCompany_name());
    }

    @Override
    protected void handleClick() {
        binding.tvUnbind.setOnClickListener(v -> {
            CentreDialog dialog = new CentreDialog(mActivity);
            dialog
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("是否解除绑定")
                    .setPositiveButton(view -> {
                        loading();
                        // The loader covers the request and is dismissed on both outcomes.
                        APIService.call(
                                APIService.api().hrUnbind(APIUtil.requestMap(null)),
                                new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        loaded();
                                        ToastUtil.toastShortMessage("解绑成功");
                                        //清空个人信息
                                        ActivityCollector.finishAll();
                                        SPUtil.setString("token", "");
                                        APIService.setToken("");
                                        SPUtil.setString("imUser", "");
                                        SPUtil.setString("imPassword", "");
                                        SPUtil.setString("push_alias", "");
                                        SPUtil.setString("startActivity", "");
                                        Intent intent = new Intent(mActivity, LoginAct.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        loaded();
                                        // On failure, the screen and the stored session stay as
                                        // they were.
                                        ToastUtil.toastShortMessage("解绑失败");
                                    }
                                }
                        );
                    })
                    .setNegativeButton("点错了", view -> {

                    })
                    .show();
        });
    }
}
