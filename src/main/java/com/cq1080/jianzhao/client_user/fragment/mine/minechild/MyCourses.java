/*
 * Hosts CourseIng and CourseExpired in a ViewPager with tabs titled "正在进行" (in progress) and "已过期"
 * (expired), under the base title "我的课程". main hides the host activity's bottom navigation, builds
 * the pager adapter over two fixed lists and links the tabs to the pager.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentMyCoursesBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCourses extends BaseFragment2<FragmentMyCoursesBinding> {
    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("我的课程");
    }

    @Override
    public void fitSysWindow(View mView) {
        mView.setFitsSystemWindows(true);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_courses;
    }

    @Override
    protected void handleClick() {

    }

    /**
     * The host activity must be a ClientUserMainActivity, or the cast in main throws
     * ClassCastException.
     */
    @Override
    protected void main() {
        ((ClientUserMainActivity) mActivity).hideBtmNav();


        List<Fragment> list = new ArrayList<>();
        list.add(new CourseIng());
        list.add(new CourseExpired());

        // Titles are looked up by the same position as the fragments, so both lists must keep the
        // same length and order.
        List<String> listTitles = Arrays.asList("正在进行", "已过期");
        // The child fragment manager is used because the pager lives inside a fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
