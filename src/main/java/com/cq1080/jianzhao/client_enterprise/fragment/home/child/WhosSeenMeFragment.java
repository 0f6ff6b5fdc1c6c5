/*
 * Shows two tabbed pages, one listing who viewed the user and one listing whom the user viewed, in
 * a ViewPager2 linked to a TabLayout. main() first hides the host activity's bottom navigation and
 * sets the shared title. It then builds the pager adapter and attaches the mediator that labels
 * each tab from titles by position.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.ISeenFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.SeenMeFragment;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentWhosSeenMeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我
 */
public class WhosSeenMeFragment extends BaseFragment<FragmentWhosSeenMeBinding> {

    /**
     * Tab labels indexed by pager position. Their order must match createFragment, where position
     * 0 is SeenMeFragment and every other position is ISeenFragment.
     */
    private String[] titles = new String[]{"谁看过我", "我看过谁"};
    private List<Fragment> mFragmentList;

    @Override
    protected int layout() {
        return R.layout.fragment_whos_seen_me;
    }

    @Override
    protected void main() {
        initView();
        initViewPager();
    }

    private void initView() {
        // The host must be EnterpriseMainActivity or SchoolActivity, because any other activity
        // reaches the cast in the else branch and throws ClassCastException.
        if (mActivity instanceof EnterpriseMainActivity){
            ((EnterpriseMainActivity)mActivity).getNavView().setVisibility(View.GONE);
        }else {
            ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);
        }
        tvBaseTitle.setText("谁看过我");
        viewLine.setVisibility(View.GONE);
    }

    private void initViewPager() {
        // Built once per fragment instance; the adapter creates a fresh page fragment for each position.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new SeenMeFragment());
            mFragmentList.add(new ISeenFragment());
        }

        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new SeenMeFragment() : new ISeenFragment();
            }

            @Override
            public int getItemCount() {
                // The list holds two entries here, so the pager shows two pages and
                // titles[position] stays in range.
                return mFragmentList.size();
            }
        });
        // attach() must run after setAdapter, since the mediator reads the adapter's item count to
        // create the tabs.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    protected void handleClick() {
    }
}
