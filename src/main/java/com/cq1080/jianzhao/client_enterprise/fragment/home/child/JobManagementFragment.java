/*
 * Shows the enterprise's job postings on two swipeable tabs, "recruiting" and "recruitment ended",
 * each backed by its own child fragment. A toolbar button opens the screen for posting a new job.
 * main() gets the shared PostPositionVM, sets the toolbar and bottom navigation, then attaches the
 * pager and its tabs.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.EndRecruitmentFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.InRecruitmentFragment;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.databinding.FragmentJobManagementBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class JobManagementFragment extends BaseFragment<FragmentJobManagementBinding> {

    private PostPositionVM postPositionVM;

    /**
     * Tab labels indexed by pager position, so there must be at least one label per page.
     */
    private String[] titles = new String[]{"招聘中", "招聘结束"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void main() {
        postPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
        initView();
        initViewPager();
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(view -> {
            nav(R.id.action_jobManagementFragment_to_postPositionFragment);
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_job_management;
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("职位管理");
        tvBaseFunction.setText("发布职位");
        viewLine.setVisibility(View.GONE);
    }

    private void initViewPager() {

        // Filled only once per instance, so the page count stays at two when main() runs again.
        if (mFragmentList.size()==0){
            mFragmentList.add(new InRecruitmentFragment());
            mFragmentList.add(new EndRecruitmentFragment());
        }

        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call builds a new child fragment. mFragmentList only supplies the page
                // count, not the instances shown.
                return position == 0 ? new InRecruitmentFragment() : new EndRecruitmentFragment();
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either one.
        binding.viewpager.setOffscreenPageLimit(2);

        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
}
