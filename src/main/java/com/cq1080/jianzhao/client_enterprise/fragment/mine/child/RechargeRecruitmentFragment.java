/*
 * Shows the coin balance and a three-tab pager of top-up, promotion and ad pages, for either the
 * enterprise host or the school host. main hides the host's bottom navigation and picks the flow
 * by host type. Each flow fetches info from the server, stores it in the activity-scoped
 * RecruitmentInfoVM, writes the balance and remaining days, then rebuilds the page list and the
 * pager through initFragment. The first two pages get money-changed listeners that re-run the same
 * flow to refetch and rebuild. handleClick wires coin details, a coin activity whose result
 * rewrites the balance, and invoicing.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyRecruitmentInfo;
import com.cq1080.jianzhao.bean.SchoolRecruitmentInfo;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child.CompaniesPromoteFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child.HireTopupFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child.PageADApplicationFragment;
import com.cq1080.jianzhao.client_enterprise.vm.RecruitmentInfoVM;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.databinding.FragmentRechargeRecruitmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值招工
 */
public class RechargeRecruitmentFragment extends BaseFragment<FragmentRechargeRecruitmentBinding> {

    /**
     * Pages for the pager, in tab order. The adapter reads it by position, so the order must match
     * the title arrays. It is cleared and refilled on each successful fetch.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Enterprise tab titles, indexed by tab position 0–2 in initFragment.
     */
    private String[] titles = new String[]{"招工充值","名企招工","页面广告"};
    private String[] schoolTitles = new String[]{"招生充值","名校招生","页面广告"};

    /**
     * Scoped to the host activity, so other fragments of that activity share it. The page
     * callbacks read the last fetched info from here.
     */
    private RecruitmentInfoVM recruitmentInfoVM;

    @Override
    protected int layout() {
        return R.layout.fragment_recharge_recruitment;
    }

    @Override
    protected void main() {

        // Only these two hosts run a flow. Any other host, such as HrActivity, gets no fetch and
        // no pager.
        if (mActivity instanceof EnterpriseMainActivity){
            ((EnterpriseMainActivity)mActivity).getNavView().setVisibility(View.GONE);
            initView();
        } else if (mActivity instanceof SchoolActivity){
            ((SchoolActivity)mActivity).getNavView().setVisibility(View.GONE);
            initSchoolView();
        }
        recruitmentInfoVM = new ViewModelProvider(mActivity).get(RecruitmentInfoVM.class);
    }

    @Override
    protected void handleClick() {
        // Each host reaches coin details through its own navigation action id.
        tvBaseFunction.setOnClickListener(v -> {
            // 简币明细
            if (mActivity instanceof EnterpriseMainActivity){
                nav(R.id.action_rechargeRecruitmentFragment_to_jianbiInfoFragment2);
            } else if (mActivity instanceof SchoolActivity){
                nav(R.id.action_rechargeRecruitmentFragment2_to_jianbiInfoFragment);
            }
        });
        binding.textView14.setOnClickListener((v)->{

            // Enterprise and HR hosts pass scene "2" and school passes "3". Request code 2 is the
            // one onActivityResult checks.
            if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof HrActivity) {
                Intent intent = new Intent(mActivity, MyJianBActivity.class);
                intent.putExtra("scene", "2");
                startActivityForResult(intent,2);
            }else if(mActivity instanceof SchoolActivity){
                Intent intent = new Intent(mActivity, MyJianBActivity.class);
                intent.putExtra("scene", "3");
                startActivityForResult(intent,2);
            }

        });
        // The invoicing entry is made visible and clickable only for enterprise and school hosts.
        // For other hosts it keeps the layout's visibility.
        if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof SchoolActivity){// 订单开票
            binding.textView15.setVisibility(View.VISIBLE);
            binding.textView15.setOnClickListener(v->{
                Intent intent = new Intent(mActivity, InvoicingListActivity.class);
                startActivity(intent);
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2 with RESULT_OK and non-null data. The returned "money" extra
        // replaces the balance text directly, with no refetch.
        if (requestCode==2){
            if (resultCode==Activity.RESULT_OK){
                if (data!=null){
                    binding.textView12.setText(data.getStringExtra("money"));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows loading and sets the titles, then requests company info. On error it only stops
     * loading, so earlier values and pages stay as they were.
     */
    private void initView() {
        loading();
        tvBaseTitle.setText("充值招工");
        tvBaseFunction.setText("简币明细");
        APIService.call(APIService.api().getRecruitmentInfo(
                APIUtil.requestMap(null)), new OnCallBack<CompanyRecruitmentInfo>() {
            @Override
            public void onSuccess(CompanyRecruitmentInfo datum) {
                recruitmentInfoVM.setCompanyRecruitmentInfo(datum);
                // Concatenating with "" turns the numeric balance into text. The days line adds a
                // 天 suffix the same way.
                binding.textView12.setText(recruitmentInfoVM.getCompanyRecruitmentInfo().getMoney()+"");
                binding.lastDay.setText(recruitmentInfoVM.getCompanyRecruitmentInfo().getResidual_expiration_time()+"天");
                // Clearing before refilling keeps a re-run, triggered by a money change, from
                // stacking a second set of pages.
                mFragmentList.clear();
                HireTopupFragment hireTopupFragment = new HireTopupFragment();
                // A money change on this page re-runs initView, which refetches and rebuilds all
                // three pages.
                hireTopupFragment.setmMoneyChagedlintener(num -> RechargeRecruitmentFragment.this.initView());
                mFragmentList.add(hireTopupFragment);
                CompaniesPromoteFragment companiesPromoteFragment = new CompaniesPromoteFragment();
                companiesPromoteFragment.setmMoneyChagedlintener(num -> RechargeRecruitmentFragment.this.initView());
                mFragmentList.add(companiesPromoteFragment);
                mFragmentList.add(new PageADApplicationFragment(1));// 机构1
                initFragment(titles);
                // Page 0 shows the remaining days and refreshes them from the view model. Pages 1
                // and 2 use INVISIBLE rather than GONE, so the label keeps its layout space.
                binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (position == 2 || position == 1){
                            binding.lastDay.setVisibility(View.INVISIBLE);
                        }else {
                            binding.lastDay.setVisibility(View.VISIBLE);
                        }
                        if (position==0){
                            binding.lastDay.setText(recruitmentInfoVM.getCompanyRecruitmentInfo().getResidual_expiration_time()+"天");
                        }
                    }
                });
                // Loading ends only after the balance, the pages and the tabs are in place.
                loaded();
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });

    }
    /**
     * Mirrors initView for a school host. It uses the school endpoint and getters, the
     * schoolTitles array and ad-page argument 0, and its refresh listeners call initSchoolView.
     */
    private void initSchoolView() {
        loading();
        tvBaseTitle.setText("充值招生");
        tvBaseFunction.setText("简币明细");
        APIService.call(APIService.api().getSchoolRecruitmentInfo(
                APIUtil.requestMap(null)), new OnCallBack<SchoolRecruitmentInfo>() {
            @Override
            public void onSuccess(SchoolRecruitmentInfo datum) {
                recruitmentInfoVM.setSchoolRecruitmentInfo(datum);
                binding.textView12.setText(recruitmentInfoVM.getSchoolRecruitmentInfo().getMoney()+"");
                binding.lastDay.setText(recruitmentInfoVM.getSchoolRecruitmentInfo().getResidual_expiration_time()+"天");
                mFragmentList.clear();
                HireTopupFragment hireTopupFragment = new HireTopupFragment();
                hireTopupFragment.setmMoneyChagedlintener(num -> RechargeRecruitmentFragment.this.initSchoolView());
                mFragmentList.add(hireTopupFragment);
                CompaniesPromoteFragment companiesPromoteFragment = new CompaniesPromoteFragment();
                companiesPromoteFragment.setmMoneyChagedlintener(num -> RechargeRecruitmentFragment.this.initSchoolView());
                mFragmentList.add(companiesPromoteFragment);
                mFragmentList.add(new PageADApplicationFragment(0));// 学校
                initFragment(schoolTitles);
                binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (position == 2 || position == 1){
                            binding.lastDay.setVisibility(View.INVISIBLE);
                        }else {
                            binding.lastDay.setVisibility(View.VISIBLE);
                        }
                        if (position==0){
                            binding.lastDay.setText(recruitmentInfoVM.getSchoolRecruitmentInfo().getResidual_expiration_time()+"天");
                        }

                    }
                });
                loaded();
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });

    }

    /**
     * Installs a new adapter hosted by the activity, then binds the tabs to the pager with
     * TabLayoutMediator. title needs at least as many entries as mFragmentList; both flows pass
     * three titles for three pages.
     */
    private void initFragment(String[] title){
        binding.viewpager.setAdapter(new FragmentStateAdapter(mActivity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instance rather than building a new one, so the listeners set
                // in the init flows stay attached.
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        new TabLayoutMediator(binding.tablayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Only positions 0–2 get text, which matches the three-entry title arrays.
                if(position == 0 || position == 1 || position == 2) {
                    tab.setText(title[position]);
                    // The style is applied only when the tab has a custom view that is a TextView.
                    // Otherwise the tab keeps its default look.
                    View view = tab.getCustomView();
                    if (view != null) {
                        if (view instanceof TextView) {
                            ((TextView)view).setTextAppearance(R.style.TabLayoutTextStyle14Selected);
                        }
                    }
                }
            }
        }).attach();
    }
}
