/*
 * Runs the wallet screen. It fetches the wallet detail into the data binding and shows three tabs
 * of MyWallectFragment with types "0", "1" and "2" under the titles 全部类型, 提现 and 收入. It registers
 * with the default EventBus while active, so any posted Wallect event triggers a fresh fetch. The
 * withdraw and convert buttons get listeners only once a detail response arrives, and they forward
 * its balance and conversion proportion to the next screen.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.WallectDetail;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyWallectFragment;
import com.cq1080.jianzhao.databinding.ActivityMyWallectBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWallectActivity extends BaseActivity<ActivityMyWallectBinding> {

    @Override
    protected void main() {
        // Registration in main() is paired with unregistering in onDestroy, so events stop
        // reaching this activity once it is destroyed.
        EventBus.getDefault().register( this );
        requestData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
    }

    /**
     * Receives Wallect events on the main thread and ignores their contents; any such event just
     * re-runs requestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(Wallect wallect){
        requestData();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_wallect;
    }

    private void initView(){
        List<Fragment> list = new ArrayList<>();
        list.add(MyWallectFragment.newInstance("0"));
        list.add(MyWallectFragment.newInstance("1"));
        list.add(MyWallectFragment.newInstance("2"));
        List<String> titles = Arrays.asList("全部类型", "提现", "收入");
        // This adapter returns the prebuilt fragment objects from list by position, so the three
        // pages are the instances created above.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return list.get(position);
            }
        };
        binding.viewpager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    /**
     * Each success re-binds the detail and replaces both button listeners. After an update event,
     * the buttons therefore capture the newest balance and proportion. If the request fails, the
     * listeners stay as they were, or absent if none has succeeded.
     */
    private void requestData() {
        APIService.call(APIService.api().getWalletInfo( APIUtil.requestMap(null)), new OnCallBack<WallectDetail>() {
            @Override
            public void onSuccess(WallectDetail wallectDetail) {
                binding.setData(wallectDetail);
                binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The withdrawal screen receives the current balance under the "balance"
                        // extra.
                        startActivity(new Intent(MyWallectActivity.this, WithdrawWxActivity.class).putExtra("balance",wallectDetail.getBalance_money()));
                    }
                });

                binding.tvConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The conversion screen receives the money-to-currency proportion and the
                        // balance.
                        startActivity(new Intent(MyWallectActivity.this, ConvertJianbiActivity.class)
                                .putExtra("one_money_course_proportion",wallectDetail.getOne_money_course_proportion())
                                .putExtra("balance",wallectDetail.getBalance_money()));
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
