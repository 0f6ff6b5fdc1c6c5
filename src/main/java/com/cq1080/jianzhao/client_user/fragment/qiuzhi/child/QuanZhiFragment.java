/*
 * Hosts the full-time job screen: a ViewPager of QiuZhiListFragment tabs with sort and filter
 * controls. main puts type 1 and order 0 into the activity-scoped QiuZhiVM and builds a pager
 * adapter over the titles and fragments lists. requestData then fills those lists: a category tab
 * taken from the user's resume when logged in and a recommend tab in every case. The sort dialog
 * and the filter screen's result both write to the same ViewModel, which the list tabs observe to
 * reload.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuzhi.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_user.activity.QiuZhiScreenActivity;
import com.cq1080.jianzhao.client_user.vm.QiuZhiVM;
import com.cq1080.jianzhao.databinding.FragmentQiuZhiBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述： 全职界面
 */

public class QuanZhiFragment extends BaseFragment<FragmentQiuZhiBinding> {

    /**
     * titles and fragments are parallel: the adapter takes its count from fragments and each tab's
     * title from titles at the same index, so the two lists must always grow and shrink together.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;
    /**
     * The index of the chosen entry is the order value sent to the server: 0 default, 1 nearest, 2
     * newest, 3 highest salary, so the entries must stay in this order.
     */
    private List<String> sortList = Arrays.asList("默认排序", "距离最近", "最新发布", "薪资最高");
    private BottomChooseDialog mSortDialog;
    private String mMin,mMax;
    private QiuZhiVM mQiuZhiVM;
    /**
     * mId is the mode passed to every list tab; order is the current sort index and preselects
     * that entry when the dialog opens.
     */
    private int mId = 1,order = 0;

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    public static QuanZhiFragment newInstance() {
        return new QuanZhiFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_qiu_zhi;
    }

    @Override
    protected void main() {
        StatusBarUtils.setStatusBarDarkTheme(mActivity,false); //沉浸式状态栏
        StatusBarUtils.setTranslucentStatus(mActivity);
        mQiuZhiVM = new ViewModelProvider(mActivity).get(QiuZhiVM.class); //vm
        //设置默认 模式：1 排序：0 默认
        mQiuZhiVM.setType(String.valueOf(mId));
        // Setting these before the tabs exist means each list tab receives order 0 as soon as its
        // observer becomes active.
        mQiuZhiVM.setOrder(String.valueOf(order));

        mSortDialog = new BottomChooseDialog(mActivity);
        // Only the visible tab is moved to the resumed state; getItem hands back the stored
        // instances rather than creating new ones.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        requestData();

    }

    //判断是否登陆，标签添加
    private void requestData(){

        // An empty saved token is treated as logged out, and only the recommend tab is built.
        if (SPUtil.getString("token").isEmpty()){//未登陆
            titles.add("推荐");
            fragments.add(QiuZhiListFragment.newInstance(mId,0));
            binding.viewpager.setAdapter(mAdapter);
            // The offscreen limit equals the tab count, so every tab stays alive and each one
            // reloads on shared filter changes.
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
        } else {  //登陆
            //获取个人意向职位
            APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
                @Override
                public void onSuccess(UserResumeDetails userResumeDetails) {
                    int job_position_id = userResumeDetails.getJob_position_category_id();
                    String name = userResumeDetails.getJob_position_category_name();
                    // A null or empty category name from the resume means the user has no intended
                    // category, and no category tab is added.
                    if (name != null && name.length() > 0){
                        titles.add(name);
                        fragments.add(QiuZhiListFragment.newInstance(mId,job_position_id));
                    }
                    titles.add("推荐");
                    fragments.add(QiuZhiListFragment.newInstance(mId,0));
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                }

                // On failure only the recommend tab is shown, as when logged out.
                @Override
                public void onError(String cause) {
                    titles.add("推荐");
                    fragments.add(QiuZhiListFragment.newInstance(mId,0));
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                }
            });
        }

    }


    @Override
    protected void handleClick() {
        //排序
        binding.tvSort.setOnClickListener(view -> {

            // Opens the sort dialog with the current index selected; confirming updates the label
            // and the field, then pushes the index to the ViewModel, and the list tabs observe it
            // and reload.
            mSortDialog.builder()
                    .setTitle("排序")
                    .setData(sortList,order)
                    .setNegativeButton(null)
                    .setPositiveButton((index, text) -> {
                        binding.tvSort.setText(text);
                        order = index;
                        mQiuZhiVM.setOrder(String.valueOf(index));
                    }).show();
        });

        //筛选
        binding.tvScreen.setOnClickListener(view -> {
            // Request code 3 is what onActivityResult checks for to know this result came from the
            // filter screen.
            startActivityForResult(new Intent(mActivity,QiuZhiScreenActivity.class),3);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code leave the tabs and filters
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3){
            mMin = data.getStringExtra("min");
            mMax = data.getStringExtra("max");
            // This local String shadows the int field mId, so the tab builders below use this.mId
            // for the mode and the local value for the category.
            String mId = data.getStringExtra("mId");
            String mName = data.getStringExtra("mName");

            // Both lists are cleared and refilled, then the adapter is set again so the pager
            // rebuilds its tabs from the new lists.
            titles.clear();
            fragments.clear();
            if (mName != null && mName.length() > 0){
                titles.add(mName);
                // The category string from the filter screen is parsed to an int only when a
                // non-empty name came with it.
                fragments.add(QiuZhiListFragment.newInstance(this.mId,Integer.valueOf(mId)));
            }

            titles.add("推荐");
            fragments.add(QiuZhiListFragment.newInstance(this.mId,0));
            binding.viewpager.setAdapter(mAdapter);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);

            //传值给列表界面
            mQiuZhiVM.setMin_salary(mMin);
            mQiuZhiVM.setMax_salary(mMax);
            mQiuZhiVM.setPosition_category_id(mId);
        }
    }
}
