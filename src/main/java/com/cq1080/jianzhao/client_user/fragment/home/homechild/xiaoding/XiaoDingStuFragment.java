/*
 * Builds a tabbed pager with one XDListFragment per sub-category, each titled with that
 * sub-category's name. newInstance flattens the sub-category list into two parallel lists of names
 * and ids stored in the arguments, onCreate reads them back, and main creates one list fragment
 * per id and binds the pager to the tab layout. Tab i and page i line up only because both lists
 * keep the same order.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.xiaoding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.XiaoDingClassify;
import com.cq1080.jianzhao.databinding.FragmentXiaoDingStuBinding;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class XiaoDingStuFragment extends BaseFragment<FragmentXiaoDingStuBinding> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<Integer> mIds = new ArrayList<>();

    /**
     * Names and ids are added in one pass, so index i in both lists refers to the same
     * sub-category.
     */
    public static XiaoDingStuFragment newInstance(List<XiaoDingClassify.CategoryBean.SubBean> sub) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        for (XiaoDingClassify.CategoryBean.SubBean b : sub) {
            titles.add(b.getName());
            ids.add(b.getId());
        }
        XiaoDingStuFragment fragment = new XiaoDingStuFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("titles", titles);
        args.putIntegerArrayList("ids", ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, mIds and titles stay as the empty lists from their initialisers, so
        // the pager gets no pages.
        if (bundle != null) {
            mIds = bundle.getIntegerArrayList("ids");
            titles = bundle.getStringArrayList("titles");
        }
    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        // Pages are added in id order, which matches the titles that getPageTitle reads by
        // position.
        for (Integer id : mIds) {
            fragments.add(XDListFragment.newInstance(id));
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the visible page to the resumed state;
        // the other pages stop at started.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
        binding.viewpager.setAdapter(adapter);
        // Keeps every page attached, so each list keeps its loaded data when the user swipes away
        // and back.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_xiao_ding_stu;
    }
}
