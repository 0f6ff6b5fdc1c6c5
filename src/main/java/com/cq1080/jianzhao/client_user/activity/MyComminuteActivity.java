/*
 * Shows two fragments in a swipeable pager with a tab strip above it, and closes when the back
 * icon is tapped. main fills a fragment list and a title list, hands the fragments to a
 * FragmentStateAdapter, and lets TabLayoutMediator label each tab from the title at the same
 * index. The two lists must therefore keep the same length and order. handleClick wires the back
 * icon, and layout names the view resource for the screen.
 */
package com.cq1080.jianzhao.client_user.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyComminutePositionFragment;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyComminuteSchoolFragment;
import com.cq1080.jianzhao.databinding.ActivityMyComminuteBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyComminuteActivity extends BaseActivity<ActivityMyComminuteBinding> {

    @Override
    protected void main() {
        List<Fragment> list = new ArrayList<>();
        list.add(new MyComminutePositionFragment());
        list.add(new MyComminuteSchoolFragment());
        List<String> titles = Arrays.asList("职位", "专业");
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already held in the list instead of building a new one, so
                // each page index maps to the same fragment object every time.
                return list.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        // attach() has to follow setAdapter, because the mediator creates one tab per adapter
        // page; titles.get(position) would throw if there were fewer titles than fragments.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_comminute;
    }

}
