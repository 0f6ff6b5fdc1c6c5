/*
 * Shows CourseIng and CourseExpired in a ViewPager2 with tabs "正在进行" and "已过期", hiding mSta_bar
 * and not using the base title. main builds a FragmentStateAdapter over a fixed list and sets it
 * on the pager. It then attaches a TabLayoutMediator that names each tab from the titles list by
 * position.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.databinding.FragmentMyLookBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyLookFragment extends BaseFragment<FragmentMyLookBinding> {
    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_look;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        List<Fragment> list = new ArrayList<>();
        list.add(new CourseIng());
        list.add(new CourseExpired());
        List<String> titles = Arrays.asList("正在进行", "已过期");

        // The adapter is tied to this fragment's lifecycle, and createFragment returns the
        // instances built above rather than new ones.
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

        binding.viewPager.setAdapter(adapter);
        // attach must follow setAdapter, since the mediator reads the pager's adapter to create
        // the tabs; the titles list must be at least as long as the fragment list.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
