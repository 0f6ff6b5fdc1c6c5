/*
 * Builds the hot-job tabs on the user home screen. initTab reads the home info held by the
 * activity-scoped HomeVM and creates one GeneralFragment page in JOB mode for each position
 * category. It puts those pages in a ViewPager whose tabs carry the category names. The page list
 * and the title list are filled in the same loop, so index i in both always refers to the same
 * category.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.client_user.HotType;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.btmchild.GeneralFragment;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.databinding.FragmentUserHomeHotchildBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门职位
 */
public class HotJob extends BaseFragment2<FragmentUserHomeHotchildBinding> {
    @Override
    protected void main() {
        initTab();
    }

    public void initTab() {
        // Scoped to the activity, so this is the same HomeVM instance that the other home
        // fragments and the GeneralFragment pages read.
        HomeVM vm = new ViewModelProvider(mActivity).get(HomeVM.class);
        UserHomeInfo info = vm.getUserHomeInfo();
        // Without home info nothing is set up at all: no adapter, no tabs and no empty-state
        // background.
        if (info == null) return;
        List<UserHomeInfo.HostPositionCategoryBean> categories = new ArrayList<>(info.getHost_position_category());
        List<Fragment> farr = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                GeneralFragment fragment = new GeneralFragment();
                // The id goes into every list request the page makes, and the name also serves as
                // that page's cache key in GeneralFragment.
                fragment.setId(categories.get(i).getId());
                fragment.setTitle(categories.get(i).getName());
                fragment.setHotType(HotType.JOB);
                farr.add(fragment);
                titles.add(categories.get(i).getName());
            }
        } else {
            // With zero categories the adapter below is still installed with a count of zero, so
            // pager and tabs stay empty under this background.
            binding.nullBg.setVisibility(View.VISIBLE);
        }
        // Only the visible page is moved to RESUMED and the others are held at STARTED. getItem
        // returns the instances built above rather than new ones.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return farr.get(position);
            }

            @Override
            public int getCount() {
                return farr.size();
            }

            @Nullable
            @Override
            public String getPageTitle(int position) {
                return titles.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Keeps every created page alive, e.g. 4 categories give a limit of 4, so switching tabs
        // does not tear down and reload a page's list.
        binding.viewPager.setOffscreenPageLimit(farr.size());
        // The tabs take their labels from getPageTitle of the adapter set just above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logE("onDestroyView =" + TAG);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_user_home_hotchild;
    }

    @Override
    protected void handleClick() {
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
