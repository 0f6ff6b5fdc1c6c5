/*
 * Shows a job-seeking home screen: a slide banner, a city label, and a two-tab pager that holds a
 * QuanZhiFragment and a JianZhiFragment. The city can come from three places: SharedPreferences on
 * each resume, the device location until the user picks a city, or the result of
 * ChooseCityActivity. refreshCity pushes a chosen city to the label, to LocationUtil for
 * coordinates, to the activity-scoped QiuZhiVM and to SharedPreferences. Coordinates reported by
 * LocationUtil are stored in the same QiuZhiVM. Pull-to-refresh reruns main, which rebuilds the
 * banner and the pager.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuzhi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.adapter.ImageAdapter;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_user.activity.SearchActivity;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.child.JianZhiFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.child.QuanZhiFragment;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.client_user.vm.QiuZhiVM;
import com.cq1080.jianzhao.databinding.FragmentUserQiuzhiBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserQiuZhi extends BaseFragment2<FragmentUserQiuzhiBinding> {
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentStatePagerAdapter mAdapter;
    private QiuZhiVM qiuZhiVM;
    private HomeVM mHomeVM;
    private LocationUtil mLocationUtil;
    /**
     * Set to true once ChooseCityActivity returns a city; after that, location fixes no longer
     * overwrite the city. Nothing shown resets it.
     */
    private boolean isSelectCity = false;

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        // initLocation returns early when mLocationUtil exists, so the refresh path that reruns
        // main does not register a second lifecycle observer or callback.
        initLocation();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The ArrayList from the line above is replaced by a fixed-size list whose indexes must
        // line up with the order in which the fragments are added below.
        titles = Arrays.asList("全职", "兼职");
        // The ViewModel is scoped to the activity, so JianZhiFragment, which also asks mActivity
        // for QiuZhiVM, reads and writes this same instance.
        qiuZhiVM = new ViewModelProvider(mActivity).get(QiuZhiVM.class);

        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setAccentColor(Color.parseColor("#ffffff"));
        header.setPrimaryColor(Color.parseColor("#3DBCE4"));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh reruns all of main, which builds a new header, a new banner request, a new
        // adapter and two new child fragments. The header is closed after a fixed 1000 ms,
        // whatever the banner request returns.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            main();
            binding.refreshLayout.finishRefresh(1000);
        });
        initBanner();
        // With this behaviour, only the visible page is moved to the resumed state.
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
        fragments.add(QuanZhiFragment.newInstance());
        fragments.add(JianZhiFragment.newInstance());
        binding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count (2), so both pages stay attached while the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        initCity();
    }

    /**
     * initCity runs on every resume. When no city is saved, it writes the fixed default and shows
     * it. In either branch it only updates the label and preferences, not QiuZhiVM.
     */
    private void initCity() {
        if(TextUtils.isEmpty(SPUtil.getString("city"))){
            binding.tvCity.setText("重庆市");
            SPUtil.setString("city","重庆市");
        }else{
            binding.tvCity.setText(SPUtil.getString("city"));
        }
    }

    private void initLocation() {
        if (mLocationUtil != null) {
            return;
        }
        mLocationUtil = new LocationUtil();
        getLifecycle().addObserver(mLocationUtil);
        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation location) {
                if (location != null) {
                    // A located city is applied only while the user has not picked one by hand.
                    if (!isSelectCity) {
                        String city = location.getCity();
                        refreshCity(city);
                    }
                }
            }

            @Override
            public void locationLL(double lat, double lng) {
                qiuZhiVM.setLat(lat);
                qiuZhiVM.setLng(lng);
            }
        });
    }

    private void refreshCity(String city){
        binding.tvCity.setText(city);
        // getLatlon is given the city name, so LocationUtil can resolve coordinates for it.
        // QiuZhiVM gets the city even before those coordinates arrive.
        mLocationUtil.getLatlon(mActivity, city);
        qiuZhiVM.setCity(city);
        SPUtil.setString("city",city);
    }
    private void initBanner(){
        mHomeVM = new ViewModelProvider(mActivity).get(HomeVM.class);
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 2);
        // The slide list is requested with type 2. A null list leaves the banner unchanged, and
        // errors are ignored.
        APIService.call(APIService.api().getSlideList(APIUtil.requestMap(map)), new OnCallBack<List<UserHomeInfo.SlideBean>>() {
            @Override
            public void onSuccess(List<UserHomeInfo.SlideBean> list) {
                if(list != null){
                    setData(list);
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    private void setData(List<UserHomeInfo.SlideBean> list) {
        ImageAdapter adapter = new ImageAdapter(list);
        binding.banner.setAdapter(adapter);
        adapter.setOnItemClickLinster((bean, position) -> {
            // A url of exactly "#" marks a slide with no link, so tapping it does nothing.
            if (!"#".equals(bean.getUrl())) {
                WebActivity.startWeb(mActivity, bean.getUrl(), bean.getName());
            }
        });
    }

    @Override
    protected void handleClick() {
        // Request code 1 here must match the check in onActivityResult.
        binding.tvCity.setOnClickListener(v ->
                startActivityForResult(new Intent(mActivity, ChooseCityActivity.class), 1));
        binding.tvFunc.setOnClickListener(v ->
                startActivity(new Intent(mActivity, SearchActivity.class)));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when both the result code and the request code match.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            isSelectCity = true;
            refreshCity(data.getStringExtra("city"));
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_user_qiuzhi;
    }
}
