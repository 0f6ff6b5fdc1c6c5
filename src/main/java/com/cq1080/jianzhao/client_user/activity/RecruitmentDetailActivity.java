/*
 * Loads one company (type 1) or one school (type 2) by id and fills a header with it. The loaded
 * info is stored in RecruitmentVM, and then a two-tab pager is built. For any other type no
 * request is made, and the title and tabs stay empty. initTab runs only after a successful
 * response, and it reads the type and id fields kept from the intent. Tapping the address opens
 * LookMapActivity with the loaded lat and lng.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.CompanyInfo;
import com.cq1080.jianzhao.bean.SchoolInfo;
import com.cq1080.jianzhao.client_all.activity.LookMapActivity;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.recruit.Introduction;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.recruit.Recruiting;
import com.cq1080.jianzhao.client_user.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.ActivityRecruitmentDetailBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 招工招生详情
 */
public class RecruitmentDetailActivity extends BaseActivity<ActivityRecruitmentDetailBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_recruitment_detail;
    }

    /**
     * These are kept as fields because initTab runs later, inside the network callback, and needs
     * both values.
     */
    private int type;
    private int id;

    @Override
    protected void main() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Scoped to this activity. The loaded info is stored in it before initTab creates the tab
        // fragments.
        RecruitmentVM recruitmentVM = new ViewModelProvider(this).get(RecruitmentVM.class);
        type = getIntent().getIntExtra("type", 0);
        // Defaults to 0 when the extra is missing, and that value is still sent as the request id.
        id = getIntent().getIntExtra("id", 0);
        if (type == 1) {
            binding.tvTitle.setText("名企招工");
            Map<Object, Object> map = new HashMap<>();
            map.put("id", id);
            APIService.call(APIService.api().getCompanyInfo(APIUtil.requestMap(map)), new OnCallBack<CompanyInfo>() {
                @Override
                public void onSuccess(CompanyInfo data) {
                    // Company details are bound through data binding. The school branch below sets
                    // the avatar, name and address on the views by hand.
                    binding.setCompany(data);
                    recruitmentVM.setCompanyInfo(data);
                    initTab();
                    // The map listener is attached only after a successful load, so tapping the
                    // address before then does nothing.
                    binding.tvAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(RecruitmentDetailActivity.this, LookMapActivity.class).putExtra("lat", data.getLat()).putExtra("lng", data.getLng()));
                        }
                    });
                }

                // Errors are ignored: the header stays blank and no tabs are created.
                @Override
                public void onError(String err) {

                }
            });
        } else if (type == 2) {
            binding.tvTitle.setText("名校招生");
            Map<Object, Object> map = new HashMap<>();
            map.put("id", id);
            APIService.call(APIService.api().getSchoolInfo(APIUtil.requestMap(map)), new OnCallBack<SchoolInfo>() {
                @Override
                public void onSuccess(SchoolInfo data) {
                    Glide.with(RecruitmentDetailActivity.this).load(data.getAvatar()).into(binding.avatar);
                    binding.tvName.setText(data.getName());
                    binding.tvAddress.setText(data.getAddress());
                    recruitmentVM.setSchoolInfo(data);
                    initTab();
                    binding.tvAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(RecruitmentDetailActivity.this, LookMapActivity.class).putExtra("lat", data.getLat()).putExtra("lng", data.getLng()));
                        }
                    });
                }

                @Override
                public void onError(String err) {

                }
            });
        }
    }

    /**
     * Builds the two pages from the current type and id. Any type other than 1 gets the school
     * titles.
     */
    private void initTab() {
        //tab  加载fragments到viewPager
        //学校和企业不一样
        final List<String> titles = Arrays.asList(type == 1 ? new String[]{"企业介绍", "在招职位"} : new String[]{"学校介绍", "在招专业"});
        Introduction introduction = new Introduction();
        introduction.setType(type);
        Recruiting recruiting = new Recruiting();
        // Both fragments receive the type, but only Recruiting receives the id.
        recruiting.setType(type);
        recruiting.setId(id);
        final List<Fragment> fragments = Arrays.asList(introduction, recruiting);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED.
        // getItem hands back the two instances made above instead of creating new ones.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

        binding.viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // The tab labels come from getPageTitle, so they follow the titles list chosen by type.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void handleClick() {

    }
}
