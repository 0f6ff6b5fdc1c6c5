/*
 * Builds a home screen with a banner, a city label and a two-tab ViewPager of FullTimeFragment and
 * PartTimeFragment, sharing city and coordinates with other screens through the activity-scoped
 * QiuXueVM. Location fixes from LocationUtil set the city unless the user has already picked one
 * in ChooseCityActivity. Both paths go through refreshCity, which updates the label, requests
 * coordinates, writes the view model and persists the city under "city". Pull-to-refresh reruns
 * main, which rebuilds the tabs and reloads the banner, and onResume reapplies the stored city to
 * the label.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuxue;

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
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.FullTimeFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.PartTimeFragment;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.client_user.vm.QiuXueVM;
import com.cq1080.jianzhao.databinding.FragmentUserQiuxueBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserQiuXue extends BaseFragment2<FragmentUserQiuxueBinding> {

    /**
     * Becomes true after a city is chosen in the picker; from then on, automatic location fixes no
     * longer overwrite the city.
     */
    private boolean isSelectCity = false;

    private LocationUtil mLocationUtil;

    private List<Fragment> fragments;
    private FragmentStatePagerAdapter mAdapter;
    private List<String> titles;

    /**
     * Obtained from mActivity, so fragments of the same activity asking ViewModelProvider for
     * QiuXueVM receive this same instance.
     */
    private QiuXueVM mQiuXueVM;
    private HomeVM mHomeVM;

    @Override
    protected void main() {
        // Safe to call on every refresh because initLocation returns early once mLocationUtil
        // exists.
        initLocation();
        titles = new ArrayList<>();
        titles.add("技能类");
        titles.add("专业类");
        // Fresh lists on each main call mean a refresh replaces both tabs with new fragment
        // instances and a new adapter.
        fragments = new ArrayList<>();

        mQiuXueVM = new ViewModelProvider(mActivity).get(QiuXueVM.class);

        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setAccentColor(Color.parseColor("#ffffff"));
        classicsHeader.setPrimaryColor(Color.parseColor("#3DBCE4"));
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            main();
            // The header is closed after a fixed 1000 ms delay, whether or not the banner request
            // has finished.
            binding.refreshLayout.finishRefresh(1000);
        });

        initBanner();

        // With this behavior, only the visible page is moved to the resumed state; the other page
        // stays started.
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

        // Insertion order must match titles: index 0 pairs FullTimeFragment with the first title,
        // and index 1 pairs PartTimeFragment with the second.
        fragments.add(FullTimeFragment.newInstance());
        fragments.add(PartTimeFragment.newInstance());
        binding.viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (2) keeps both tabs alive instead of recreating them on
        // swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initLocation() {
        if (mLocationUtil != null) {
            return;
        }
        mLocationUtil = new LocationUtil();
        // Registering as a lifecycle observer lets LocationUtil react to this fragment's lifecycle
        // without explicit start or stop calls here.
        getLifecycle().addObserver(mLocationUtil);
        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // A null fix or a manually chosen city leaves the current city untouched.
                    if (!isSelectCity) {
                        String cityName = aMapLocation.getCity();
                        refreshCity(cityName);
                    }
                }
            }

            @Override
            public void locationLL(double lat, double lon) {
                mQiuXueVM.setLat(lat);
                mQiuXueVM.setLng(lon);
            }
        });
    }

    private void initBanner() {
        mHomeVM = new ViewModelProvider(mActivity).get(HomeVM.class);
        Map<Object, Object> map = new HashMap<>();
        // Type 3 selects which slide list the server returns for this banner.
        map.put("type", 3);
        APIService.call(APIService.api().getSlideList(APIUtil.requestMap(map)), new OnCallBack<List<UserHomeInfo.SlideBean>>() {
            @Override
            public void onSuccess(List<UserHomeInfo.SlideBean> list) {
                // A null list leaves the banner without an adapter.
                if (list != null) {
                    setData(list);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void setData(List<UserHomeInfo.SlideBean> list) {
        ImageAdapter adapter = new ImageAdapter(list);
        binding.banner.setAdapter(adapter);
        adapter.setOnItemClickLinster((data, position) -> {
            // A URL of "#" marks a slide with no link, so tapping it does nothing.
            if (!"#".equals(data.getUrl())) {
                WebActivity.startWeb(mActivity, data.getUrl(), data.getName());
            }
        });
    }

    private void refreshCity(String cityName) {
        binding.tvCity.setText(cityName);
        // Requests coordinates for the city name; the coordinates are then written to the view
        // model through locationLL.
        mLocationUtil.getLatlon(mActivity, cityName);
        mQiuXueVM.setCity(cityName);
        SPUtil.setString("city", cityName);
    }

    @Override
    protected void handleClick() {
        binding.tvCity.setOnClickListener(v -> {
            // Request code 1 is the value that onActivityResult checks to recognise the picker
            // result.
            startActivityForResult(new Intent(mActivity, ChooseCityActivity.class), 1);
        });

        binding.tvFunc.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SearchActivity.class));
        });
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        initCity();
    }

    private void initCity() {
        // With no stored city, it falls back to a fixed default and persists it, so later reads
        // find a value.
        if (TextUtils.isEmpty(SPUtil.getString("city"))) {
            String city = "重庆市";
            binding.tvCity.setText(city);
            SPUtil.setString("city", city);
        } else {
            binding.tvCity.setText(SPUtil.getString("city"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The flag is set before refreshCity so that later location fixes skip the automatic
            // update.
            isSelectCity = true;
            refreshCity(data.getStringExtra("city"));
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_user_qiuxue;
    }
}
