/*
 * Shows the school's enrolment management screen as two tabs, for enrolments in progress and those
 * that have ended, held in a ViewPager2. On entry it hides the host's bottom navigation, so the
 * host must be SchoolActivity or the cast throws ClassCastException. It also sets the title bar,
 * and its function button navigates to the enrolment posting screen.
 */
package com.cq1080.jianzhao.client_school.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.fragment.home.child.SchoolEndRecruitstudents;
import com.cq1080.jianzhao.client_school.fragment.home.child.SchoolInRecruitstudents;
import com.cq1080.jianzhao.databinding.FragmentJobManagementBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 招生管理
 */
public class RecruitStudentsManagementFragment extends BaseFragment<FragmentJobManagementBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_job_management;
    }

    @Override
    protected void main() {
        postPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);

        initView();
        initViewPager();
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(v ->
                nav(R.id.action_recruitStudentsManagementFragment2_to_schoolPostEnrollment2));
    }

    private void initView() {
        ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);

        tvBaseTitle.setText("招生管理");
        tvBaseFunction.setText("发布招生");

        viewLine.setVisibility(View.GONE);
    }

    private PostPositionVM postPositionVM;

    private String[] titles = new String[]{"招生中", "招生结束"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    private void initViewPager() {
        // The list is filled only when empty, so calling main() again on the same instance keeps
        // the count at two instead of growing it.
        if (mFragmentList.size() == 0) {
            mFragmentList.add(new SchoolInRecruitstudents());
            mFragmentList.add(new SchoolEndRecruitstudents());
        }

        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position gets a fresh fragment: 0 gives the in-progress list and any other
                // position the ended list, while the item count comes from the two-entry list.
                return position == 0 ? new SchoolInRecruitstudents() : new SchoolEndRecruitstudents();
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });

        // Tab labels are looked up by position in titles, whose two entries match the pager's item
        // count, so positions 0 and 1 are always in range.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
}
