/*
 * Presents two fragments as pages of a ViewPager2 with matching tabs, plus a back icon that
 * finishes the activity. main builds the page list and a title list in the same index order, and
 * wraps the pages in a FragmentStateAdapter. TabLayoutMediator then sets each tab's text from the
 * title at that page's position, so adding a page means adding a title at the same index. layout
 * supplies the screen's view resource.
 */
package com.cq1080.jianzhao.client_user.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MajorFragment;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.PositionFragment;
import com.cq1080.jianzhao.databinding.ActivityMyDeliveryBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyDeliveryActivity extends BaseActivity<ActivityMyDeliveryBinding> {

    @Override
    protected void main() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PositionFragment());
        fragmentList.add(new MajorFragment());
        List<String> titles = Arrays.asList("职位", "学校");
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the pre-built fragment at this index rather than creating a fresh one
                // on each call.
                return fragmentList.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        // The mediator must be attached after the adapter is set, since it builds its tabs from
        // the adapter's item count; each position indexes straight into titles.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener((v) -> finish());
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_delivery;
    }

}
