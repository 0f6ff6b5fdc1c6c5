/*
 * Hosts two tabs, the company viewers and the school viewers, in a view pager linked to a tab
 * layout.
 */
package com.cq1080.jianzhao.client_user.fragment.msg.child;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.databinding.FragmentLookmeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LookMeFragment extends BaseFragment<FragmentLookmeBinding> {
    @Override
    protected int layout() {
        return R.layout.fragment_lookme;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
    @Override
    protected void main() {
        mSta_bar.setVisibility(View.GONE);
        List<Fragment>  list=new ArrayList<>();
        list.add(new LookCompanyFragment());
        list.add(new LookSchoolFragment());
      List<String> titles= Arrays.asList("公司看过我", "学校看过我");
        // A limit equal to the page count keeps both pages alive while the user switches tabs.
        binding.lookViewpager.setOffscreenPageLimit(list.size());
        // With this behaviour, only the visible page is resumed; the other page is held at
        // started.
        binding.lookViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances; titles share the list's index order.
                return list.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.lookTab.setupWithViewPager(binding.lookViewpager);
    }

    @Override
    protected void handleClick() {

    }
}
