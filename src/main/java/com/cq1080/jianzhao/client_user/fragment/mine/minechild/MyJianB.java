/*
 * Shows the user's balance from PersonalInfo.getMoney in tvJianbi, under the title "我的简币". A
 * "简币明细" function button opens JianBiActivity. main hides the host's bottom navigation and then
 * fetches the balance once through refreshView.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.PersonalInfo;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.JianBiActivity;
import com.cq1080.jianzhao.databinding.FragmentMyjianbBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

public class MyJianB extends BaseFragment2<FragmentMyjianbBinding> {
    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("我的简币");
    }

    @Override
    public void setTvBaseFunction() {
        tvBaseFunction.setText("简币明细");
    }

    @Override
    public void fitSysWindow(View mView) {
        mView.setFitsSystemWindows(true);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_myjianb;
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(v -> startActivity(new Intent(mActivity, JianBiActivity.class)));
    }

    /**
     * main requires the host activity to be a ClientUserMainActivity, or its cast throws.
     */
    @Override
    protected void main() {
        ((ClientUserMainActivity) mActivity).hideBtmNav();

        refreshView();
    }

    private void refreshView() {
        // The request has no extra parameters. On success the number is shown as text through
        // String.valueOf; on failure the previous text stays.
        APIService.call(APIService.api().getPersonalInfo(APIUtil.requestMap(null)), new OnCallBack<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                binding.tvJianbi.setText(String.valueOf(data.getMoney()));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
