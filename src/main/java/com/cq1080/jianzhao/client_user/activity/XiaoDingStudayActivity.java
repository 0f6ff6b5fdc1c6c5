/*
 * Builds a tabbed pager of categories. One request to getXiaoDingCategory returns the categories,
 * and each one adds a tab title and a XiaoDingStuFragment made from its sub list. titles and
 * fragments are created empty in main and filled in the same order, so index i in one matches
 * index i in the other. The adapter is attached and the tabs linked to it only after both lists
 * are filled.
 */
package com.cq1080.jianzhao.client_user.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.XiaoDingClassify;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.xiaoding.XiaoDingStuFragment;
import com.cq1080.jianzhao.databinding.ActivityXiaoDingStudayBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class XiaoDingStudayActivity extends BaseActivity<ActivityXiaoDingStudayBinding> {
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Reads the two lists on each call, so it must not be attached before main creates them;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    };

    @Override
    protected void main() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        requestLable();
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setStatusBarDarkTheme(this,false);
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    private  void requestLable(){
        APIService.call(APIService.api().getXiaoDingCategory(APIUtil.requestMap(null)), new OnCallBack<XiaoDingClassify>() {
            @Override
            public void onSuccess(XiaoDingClassify datas) {
                datas.getContact_wechat();
                List<XiaoDingClassify.CategoryBean> category = datas.getCategory();
                for(XiaoDingClassify.CategoryBean categoryBean : category ){
                    titles.add(categoryBean.getName());
                    fragments.add(XiaoDingStuFragment.newInstance((ArrayList) categoryBean.getSub()));
                }
                binding.viewpager.setAdapter(adapter);
                // An offscreen limit equal to the fragment count keeps every category page alive
                // once created, so switching tabs does not rebuild them.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.tabLayout.setupWithViewPager(binding.viewpager);

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected int layout() {
        return R.layout.activity_xiao_ding_studay;
    }
}
