/*
 * Builds a nested tab pager of QiuZhiListFragment pages, each created with category type 2, and
 * turns sort and filter choices into settings on the activity-scoped QiuZhiVM. When a token is
 * saved, the resume info is fetched. If it names a job category, that category gets its own tab
 * before the fixed 推荐 tab. The result of QiuZhiScreenActivity clears and rebuilds both tabs and
 * sets the salary range and category id on the ViewModel. The titles and fragments lists must grow
 * in step, since the adapter reads both by the same position.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuzhi.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_user.activity.QiuZhiScreenActivity;
import com.cq1080.jianzhao.client_user.vm.QiuZhiVM;
import com.cq1080.jianzhao.databinding.FragmentQiuZhiBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JianZhiFragment extends BaseFragment<FragmentQiuZhiBinding> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;
    private BottomChooseDialog mSortDialog;
    /**
     * The chosen index is stored in order and sent to the ViewModel as a string. For example,
     * picking the third entry sends "2".
     */
    private List<String> sortList = Arrays.asList("默认排序", "距离最近", "最新发布", "薪资最高");
    /**
     * This value goes to every list page and to QiuZhiVM.setType as the string "2".
     */
    private int mId = 2;
    private int order = 0;
    /**
     * mMin and mMax keep the last salary bounds returned by the screen activity.
     */
    private String mMin, mMax, mName;
    private QiuZhiVM mQiuZhiVM;

    @Override
    public boolean setUseBaseTitle() {
        // Hides the base class's status-bar view, since this fragment sets the status bar itself
        // in main.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    public static JianZhiFragment newInstance() {
        return new JianZhiFragment();
    }

    @Override
    protected void main() {
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        mQiuZhiVM = new ViewModelProvider(mActivity).get(QiuZhiVM.class);
        mQiuZhiVM.setType(String.valueOf(mId));
        mSortDialog = new BottomChooseDialog(mActivity);

        // The adapter is built while both lists are still empty. It is attached to the pager only
        // in requestData or onActivityResult, after the lists are filled.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

    private void requestData() {
        // Without a saved token, no request is made and only the 推荐 page is built, synchronously.
        if (!SPUtil.getString("token").isEmpty()){
            APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
                @Override
                public void onSuccess(UserResumeDetails details) {
                    // For example, a category name "X" with id 7 yields the tabs [X, 推荐] and the
                    // pages newInstance(2, 7) and newInstance(2, 0). A null or empty name drops
                    // the id.
                    int job_position_category_id = details.getJob_position_category_id();
                    String job_position_category_name = details.getJob_position_category_name();
                    if (job_position_category_name != null && job_position_category_name.length() > 0) {
                        titles.add(job_position_category_name);
                        fragments.add(QiuZhiListFragment.newInstance(mId, job_position_category_id));
                    }
                    titles.add("推荐");
                    fragments.add(QiuZhiListFragment.newInstance(mId, 0));
                    // The adapter is attached only after both lists are filled. On error only the
                    // 推荐 tab is built.
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);
                }

                @Override
                public void onError(String s) {
                    titles.add("推荐");
                    fragments.add(QiuZhiListFragment.newInstance(mId, 0));
                    binding.viewpager.setAdapter(mAdapter);
                    binding.viewpager.setOffscreenPageLimit(fragments.size());
                    binding.tabLayout.setupWithViewPager(binding.viewpager);

                }
            });
        }else{
            titles.add("推荐");
            fragments.add(QiuZhiListFragment.newInstance(mId, 0));
            binding.viewpager.setAdapter(mAdapter);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
        }
    }

    @Override
    protected void handleClick() {
        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current order preselected. Confirming a choice updates
                // the label and the ViewModel, and the pager is not rebuilt.
                mSortDialog.builder().setTitle("排序").setData(sortList, order).setNegativeButton(null)
                        .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                            @Override
                            public void onClick(int pos, String str) {
                                order = pos;
                                binding.tvSort.setText(str);
                                mQiuZhiVM.setOrder(String.valueOf(order));
                            }
                        }).show();
            }
        });
        binding.tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 must match the check in onActivityResult.
                startActivityForResult(new Intent(mActivity, QiuZhiScreenActivity.class), 3);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            mMin = data.getStringExtra("min");
            mMax = data.getStringExtra("max");
            // These locals shadow the fields of the same name, so this.mId below still means the
            // list type 2, while mId here is the category id string from the screen result.
            String mId = data.getStringExtra("mId");
            String mName = data.getStringExtra("mName");
            // Both lists are cleared and the adapter is set again, so the pager drops the old
            // pages and shows only the new set.
            titles.clear();
            fragments.clear();
            if (mName != null && mName.length() > 0) {
                titles.add(mName);
                // Integer.valueOf parses the category id string. A non-numeric value throws
                // NumberFormatException here.
                fragments.add(QiuZhiListFragment.newInstance(this.mId, Integer.valueOf(mId)));
            }
            titles.add("推荐");
            fragments.add(QiuZhiListFragment.newInstance(this.mId, 0));

            binding.viewpager.setAdapter(mAdapter);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tabLayout.setupWithViewPager(binding.viewpager);
            // The ViewModel filters are set after the pager is rebuilt. The category id is passed
            // on as the raw string.
            mQiuZhiVM.setMin_salary(mMin);
            mQiuZhiVM.setMax_salary(mMax);
            mQiuZhiVM.setPosition_category_id(mId);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_qiu_zhi;
    }
}
