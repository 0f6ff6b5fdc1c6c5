/*
 * Collection page with two tabs: a ViewPager2 switches between a saved-positions fragment and a
 * saved-majors fragment. TabLayoutMediator labels each tab from titles at the same index, so list
 * and titles must stay in the same order.
 */
package com.cq1080.jianzhao.client_user.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyCollectMajorFragment;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyCollectPositionFragment;
import com.cq1080.jianzhao.databinding.ActivityMyCollectBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding>{
    @Override
    protected int layout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void main() {
        // Both fragments are created up front and returned by createFragment by position; index 0
        // is positions and index 1 is majors, matching the titles below.
        List<Fragment> list = new ArrayList<>();
        list.add(new MyCollectPositionFragment());
        list.add(new MyCollectMajorFragment());
        List<String> titles = Arrays.asList("职位", "专业");
        FragmentStateAdapter o = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return list.get(position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };

        binding.viewPager.setAdapter(o);
        // attach() runs after setAdapter, because TabLayoutMediator builds its tabs from the
        // ViewPager2 adapter's item count and needs an adapter in place.
        new TabLayoutMediator(binding.tabLayout,binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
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
}
