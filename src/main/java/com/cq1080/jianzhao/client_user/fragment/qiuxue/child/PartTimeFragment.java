/*
 * Builds the same tabbed pager of QiuXueListFragment lists as FullTimeFragment, but every page is
 * created with type 2. main() gets the activity-scoped QiuXueVM and creates an adapter that reads
 * the titles and fragments lists. requestData() fills them from the user's resume when a token is
 * stored. Sort choices and filter results are written to QiuXueVM, which every list page observes,
 * and a filter result also replaces the tabs.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuxue.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_user.activity.QiuXueScreenActivity;
import com.cq1080.jianzhao.client_user.vm.QiuXueVM;
import com.cq1080.jianzhao.databinding.FragmentPartTimeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PartTimeFragment extends BaseFragment<FragmentPartTimeBinding> {
    /**
     * Tab labels, index-aligned with fragments; both lists are always changed together because the
     * adapter reads them directly.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Three sort labels whose position, not text, is sent as the order. Here index 0 is 距离最近, so
     * "1" stands for 最新发布.
     */
    private List<String> sortList = Arrays.asList("距离最近", "最新发布", "费用最低");
    private BottomChooseDialog mSortDialog;
    private QiuXueVM mQiuXueVM;
    /**
     * Type passed to the view model and to each page; 2 here, 1 in FullTimeFragment.
     */
    private int mId = 2;
    /**
     * Updated on each selection, but it is not passed back to the dialog and the sort label text
     * is left unchanged.
     */
    private int order = 0;
    private FragmentStatePagerAdapter mAdapter;
    private String mMin;
    private String mMax;

    public static PartTimeFragment newInstance() {
        return new PartTimeFragment();
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        mSortDialog = new BottomChooseDialog(mActivity);
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        // Activity scope makes this the same QiuXueVM instance that the list pages and
        // FullTimeFragment obtain.
        mQiuXueVM = new ViewModelProvider(mActivity).get(QiuXueVM.class);
        mQiuXueVM.setType(String.valueOf(mId));
        mSortDialog = new BottomChooseDialog(mActivity);
        // Pages and titles come from the two lists at call time, so setAdapter must follow any
        // change to them. Only the visible page is resumed.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
        requestData();
    }

    /**
     * Chooses the tabs. With a stored token, a resume with a non-empty school_professional_name
     * gives a first tab for its learn_professional_category_id. Every path, including an error and
     * an empty token, ends with a 推荐 tab that uses id 0.
     */
    private void requestData() {
        if (!SPUtil.getString("token").isEmpty()) {
            APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
                @Override
                public void onSuccess(UserResumeDetails bean) {
                    int id = bean.getLearn_professional_category_id();
                    String learn_professional_category = bean.getSchool_professional_name();
                    if (learn_professional_category != null && learn_professional_category.length() > 0) {
                        titles.add(learn_professional_category);
                        fragments.add(QiuXueListFragment.newInstance(mId, id));
                    }
                    titles.add("推荐");
                    fragments.add(QiuXueListFragment.newInstance(mId, 0));
                    // The adapter is set once the lists are final. Setting the offscreen limit to
                    // the page count, for example 2, keeps both pages in memory.
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                }

                @Override
                public void onError(String error) {
                    titles.add("推荐");
                    fragments.add(QiuXueListFragment.newInstance(mId, 0));
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                }
            });
        } else {
            titles.add("推荐");
            fragments.add(QiuXueListFragment.newInstance(mId, 0));
            binding.viewpager.setAdapter(mAdapter);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
        }
    }

    @Override
    protected void handleClick() {
        // The picked index is stored and posted to QiuXueVM as text; for example, picking 费用最低
        // sends "2", and every observing list page reloads.
        binding.tvSort.setOnClickListener(v -> mSortDialog.builder()
                .setTitle("排序")
                .setData(sortList)
                .setNegativeButton(null)
                .setPositiveButton((item, name) -> {
                    order = item;
                    mQiuXueVM.setOrder(String.valueOf(order));
                }).show());
        // Uses the same request code 3 that onActivityResult checks.
        binding.tvScreen.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, QiuXueScreenActivity.class), 3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, so the tabs and filters keep their current
        // values.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            mMin = data.getStringExtra("min");
            mMax = data.getStringExtra("max");
            String id = data.getStringExtra("mId");
            String name = data.getStringExtra("mName");
            // The tabs are rebuilt from scratch: a category tab when a name came back, then 推荐.
            // Setting the adapter again makes the pager create the new fragments.
            titles.clear();
            fragments.clear();
            if (name != null && name.length() > 0) {
                titles.add(name);
                fragments.add(QiuXueListFragment.newInstance(mId, Integer.valueOf(id)));
            }
            titles.add("推荐");
            fragments.add(QiuXueListFragment.newInstance(mId, 0));
            binding.viewpager.setAdapter(mAdapter);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
            // These values reach the list pages only through the shared view model's LiveData,
            // which the new pages receive once they start observing.
            mQiuXueVM.setMin_salary(mMin);
            mQiuXueVM.setMax_salary(mMax);
            mQiuXueVM.setPosition_category_id(id);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_part_time;
    }

}
