/*
 * Builds the hot-major tabs on the user home screen. initTab takes the professional categories
 * from the home info in the activity-scoped HomeVM and makes one GeneralFragment per category in
 * Specialty mode. It shows them in a ViewPager with one tab per category name. Both lists are
 * filled in one loop, so a page and its tab title always share an index.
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
 * 热门专业
 */
public class HotSpecialty extends BaseFragment2<FragmentUserHomeHotchildBinding> {

    @Override
    protected void main() {
        initTab();
    }

    public void initTab() {
        // Same activity-scoped HomeVM as the other home fragments and pages, so the home info here
        // is the one already loaded there.
        HomeVM vm = new ViewModelProvider(mActivity).get(HomeVM.class);
        UserHomeInfo info = vm.getUserHomeInfo();
        // No home info means no adapter, no tabs and no empty-state view; the method just returns.
        if (info == null) return;
        List<UserHomeInfo.HostProfessionalCategoryBean> categories = new ArrayList<>(info.getHost_professional_category());
        List<Fragment> farr = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                GeneralFragment fragment = new GeneralFragment();
                // The category id drives the page's requests, and the name doubles as the key
                // under which GeneralFragment caches its rows.
                fragment.setId(categories.get(i).getId());
                fragment.setTitle(categories.get(i).getName());
                fragment.setHotType(HotType.Specialty);
                farr.add(fragment);
                titles.add(categories.get(i).getName());
            }
        } else {
            // An empty category list shows this background, but the zero-count adapter is still
            // attached below.
            binding.nullBg.setVisibility(View.VISIBLE);
        }
        // Only the current page is resumed while the rest stay STARTED. getItem returns the
        // prebuilt instances by position.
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
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Holds every page in memory once created, e.g. 3 categories give a limit of 3, so tab
        // switches do not rebuild the lists.
        binding.viewPager.setOffscreenPageLimit(farr.size());
        // Tab labels come from getPageTitle of the adapter installed just above.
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
