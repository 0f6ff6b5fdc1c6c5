/*
 * Builds the job seeker's home screen. It picks a city (the saved value, otherwise the built-in
 * default) and fetches home data for that city. It fills the slide banner and the grouped
 * enterprise and school banners from that data, then attaches a two-page tab pager. The fetched
 * data is cached in the activity-scoped HomeVM, so a recreated view reuses it instead of calling
 * the server. The city can be changed by the first usable location fix or by the city picker; each
 * change is saved, pushed into HomeVM and can trigger a pull-to-refresh that requests the data
 * again.
 */
package com.cq1080.jianzhao.client_user.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.adapter.ImageAdapter;
import com.cq1080.jianzhao.adapter.ImageTitleAdapter;
import com.cq1080.jianzhao.adapter.SchoolBannerAdapter;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.IsGetRedPacket;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.LocationRecommandActivity;
import com.cq1080.jianzhao.client_user.activity.RecruitmentActivity;
import com.cq1080.jianzhao.client_user.activity.SearchActivity;
import com.cq1080.jianzhao.client_user.activity.XiaoDingStudayActivity;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotJob;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotSpecialty;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.RedPacketFragment;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.databinding.FragmentUserHomeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.GpsUtil;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserHome extends BaseFragment2<FragmentUserHomeBinding> {

    /**
     * Default city. It is used until a saved city, a location fix or the ChooseCityActivity result
     * replaces it.
     */
    private String city = "重庆市";


    /**
     * Shown by requestData only when the server reports the coin reward as not yet received.
     */
    private RedPacketFragment mRedPacketFragment;
    /**
     * Prompt dialog; main registers it as an observer of this fragment's lifecycle, and initView
     * builds its content.
     */
    private CentreDialog mCentreDialog;
    private ImageView[] enterpriseImgArr;
    private ImageView[] schoolImgArr;
    /**
     * Location helper; each call to initLocation replaces it with a new instance and registers
     * that instance as a lifecycle observer.
     */
    private LocationUtil mLocationUtil;
    /**
     * Set only by the refresh listener; getInfo reads it to finish the refresh as successful, so
     * the initial load finishes with finishRefresh(false).
     */
    private boolean isHandRefresh = false;
    /**
     * Guard so requestData runs only on the first main() call of this fragment instance.
     */
    private boolean isF = true;
    /**
     * Set once the first non-null location city has been applied; later location callbacks are
     * ignored while it is true.
     */
    private boolean isS = false;


    // 页面填充数据
    private HomeVM homeVM;

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_user_home;
    }

    @Override
    protected void main() {
        // Scoped to the activity, so the cached home info, city and coordinates outlive this
        // fragment's view and are shared with anything using the same activity provider.
        homeVM = new ViewModelProvider(mActivity).get(HomeVM.class);
        String savedCity = SPUtil.getString("city");
        // A saved city takes precedence over the default; an empty or missing value keeps the
        // default.
        if (!TextUtils.isEmpty(savedCity)) city = savedCity;

        //初始化地图定位功能
        initLocation();

        //初始化中心弹窗
        mCentreDialog = new CentreDialog(mActivity);

        mRedPacketFragment = new RedPacketFragment();

        getLifecycle().addObserver(mCentreDialog);
        final ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setAccentColor(Color.parseColor("#ffffff"));
        header.setPrimaryColor(Color.parseColor("#3DBCE4"));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(false);
        // Manual pull marks isHandRefresh, reloads home data and flips the isRefresh flag so its
        // observers see a change; the flip unboxes the current value, so HomeVM must already hold
        // a non-null Boolean.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isHandRefresh = true;
                getInfo();
                homeVM.setIsRefresh(!homeVM.getIsRefresh().getValue());
            }
        });
        // With cached data the banners and tabs are rebuilt without a network call; otherwise
        // getInfo builds both when the response arrives.
        UserHomeInfo userHomeInfo = homeVM.getUserHomeInfo();
        if (userHomeInfo != null) {
            //  填充页面
            setData(userHomeInfo);
            //  初始化tab
            initTab();
        } else {
            getInfo();
        }
        // Runs after the saved-city lookup, so HomeVM gets the saved city or the default even
        // before any location fix.
        homeVM.setCity(city);
        if (isF) {
            //请求首页红包数据
            requestData();
            isF = false;
        }

        // The permission request is posted to run about 10 ms later on the current thread's
        // looper, not inline in main.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToLocation();
            }
        }, 10);
    }

    private void initLocation() {
        //初始化定位
        mLocationUtil = new LocationUtil();
        getLifecycle().addObserver(mLocationUtil);
        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation aMapLocation) {
                String curcity = aMapLocation.getCity();
                // A fix without a city name is skipped, and isS allows only one fix to change the
                // city.
                if (curcity != null && !isS) {
                    // Compared before city is overwritten: if the saved city and the fix are both
                    // 重庆市, nothing refreshes; if the fix reports another city, autoRefresh fires
                    // onRefresh and getInfo requests that city.
                    boolean changed = !curcity.equals(city);
                    city = aMapLocation.getCity();
                    binding.tvFuncLeft.setText(curcity);
                    // Asks the helper for coordinates of the city name; whatever it reports
                    // through locationLL is stored in HomeVM.
                    mLocationUtil.getLatlon(mActivity, curcity);
                    SPUtil.setString("city", curcity);
                    isS = true;
                    homeVM.setCity(city);
                    if (changed) binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void locationLL(double lat, double lng) {
                // 设置返回经纬度
                homeVM.setLat(lat);
                homeVM.setLng(lng);
            }
        });
    }

    /**
     * Runs on every resume: shows the saved city, and if none is saved, stores and shows the
     * current one.
     */
    private void initCity() {
        if (TextUtils.isEmpty(SPUtil.getString("city"))) {
            binding.tvFuncLeft.setText(city);
            SPUtil.setString("city", city);
        } else binding.tvFuncLeft.setText(SPUtil.getString("city"));
    }

    //判断是否领取了红包
    private void requestData() {
        // An empty token skips the request, so the reward dialog only appears for a logged-in
        // session.
        if (!APIService.token.isEmpty()) {
            APIService.call(APIService.api().selectReceiveCoin(APIUtil.requestMap(null)),
                    new OnCallBack<IsGetRedPacket>() {
                        @Override
                        public void onSuccess(IsGetRedPacket data) {
                            // A value of 0 means the reward has not been received; the dialog is
                            // made cancelable so it can be dismissed.
                            if (data.getIs_receive_coin() == 0) {
                                mRedPacketFragment.setCancelable(true);
                                mRedPacketFragment.show(getChildFragmentManager(), "redpacket");
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            logE("红包错误");
                        }
                    });
        }
    }

    private void initView() {
        // Observes the resume-completeness flag; a value of 0 shows a prompt in the centre dialog,
        // and any other value does nothing.
        homeVM.getIsPerfectResume().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    mCentreDialog
                            .builder()
                            .setTitle("您还没有完善简历哦，完善简历后才可进行投递，赶紧去完善吧！")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去完善", view -> {
                            })
                            .show();

                }
            }
        });
    }

    /**
     * Requests home data for the current city and finishes the refresh header on every response,
     * success or error.
     */
    private void getInfo() {
        Map<Object, Object> map = new HashMap<>();
        map.put("city", city);
        APIService.call(APIService.api().getHomeInfo(APIUtil.requestMap(map)),
                new OnCallBack<UserHomeInfo>() {
                    @Override
                    public void onSuccess(UserHomeInfo data) {
                        // A null body finishes the refresh as failed, but the tabs are still
                        // rebuilt below.
                        if (data != null) {
                            setData(data);
                            homeVM.setUserHomeInfo(data);
                            // Only a pull started by the user (or by autoRefresh through the
                            // listener) finishes as successful.
                            if (isHandRefresh) {
                                binding.refreshLayout.finishRefresh();
                            } else {
                                binding.refreshLayout.finishRefresh(false);
                            }
                        } else {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        // Runs on every successful response, including a null body, so the pager
                        // gets fresh HotJob and HotSpecialty instances each time.
                        initTab();
                    }

                    @Override
                    public void onError(String msg) {
                        logE("getInfo错误");
                        binding.refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void setData(UserHomeInfo info) {
        //轮播图
        ImageAdapter adapter = new ImageAdapter(info.getSlide());
        binding.banner.setAdapter(adapter).addBannerLifecycleObserver(mActivity);

        adapter.setOnItemClickLinster((data, position) -> {
            // A URL of "#" marks a slide with no link, so the tap is ignored.
            if (!"#".equals(data.getUrl())) WebActivity.startWeb(mActivity, data.getUrl(), data.getName());
        });
        // For logged-in sessions the resume's sign value is fetched and stored as the share URL.
        if (!APIService.token.isEmpty()) {
            APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)),
                    new OnCallBack<UserResumeDetails>() {
                        @Override
                        public void onSuccess(UserResumeDetails data) {
                            ShareUtil.setShareUrl(data.getSign());
                        }

                        @Override
                        public void onError(String msg) {
                            logD("asdf");
                        }
                    });
        }

        //知名企业
        List<UserHomeInfo.FamousEnterprisesBean> f = info.getFamous_enterprises();
        List<List<UserHomeInfo.FamousEnterprisesBean>> lf = new ArrayList<>();
        List<UserHomeInfo.FamousEnterprisesBean> li = new ArrayList<>();
        // Splits enterprises into pages of four: 10 items give pages of 4, 4 and 2; 8 items give
        // exactly two pages with no empty trailing page; an empty list gives no pages.
        for (int i = 0; i < f.size(); i++) {
            //每四个一组
            li.add(f.get(i));
            if ((i + 1) % 4 == 0) {
                lf.add(li);
                li = new ArrayList<>();
            } else if (i == f.size() - 1) {
                //如果指定数量不能被4整除，将余下的加到一个集合里面
                lf.add(li);
            }
        }
        ImageTitleAdapter adapter2 = new ImageTitleAdapter(lf);
        binding.enterpriseBanner.setAdapter(adapter2).addBannerLifecycleObserver(mActivity).setIndicator(new CircleIndicator(mActivity));
        // The circle indicator is attached and then its view is hidden.
        binding.enterpriseBanner.getIndicator().getIndicatorView().setVisibility(View.GONE);
        // Both a tap on the banner and a tap on an item open the recruitment screen with type 1.
        binding.enterpriseBanner.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, RecruitmentActivity.class).putExtra("type", 1));
        });
        adapter2.setOnItemClickLinster((data, position) -> {
            startActivity(new Intent(mActivity, RecruitmentActivity.class).putExtra("type", 1));
        });

        //知名院校
        List<UserHomeInfo.FamousSchoolBean> f2 = info.getFamous_school();
        List<List<UserHomeInfo.FamousSchoolBean>> lf2 = new ArrayList<>();
        List<UserHomeInfo.FamousSchoolBean> li2 = new ArrayList<>();
        // Same grouping in threes: 7 schools give pages of 3, 3 and 1.
        for (int i = 0; i < f2.size(); i++) {
            //每三个一组
            li2.add(f2.get(i));
            if ((i + 1) % 3 == 0) {
                lf2.add(li2);
                li2 = new ArrayList<>();
            } else if (i == f2.size() - 1) {
                //如果指定数量不能被3整除，将余下的加到一个集合里面
                lf2.add(li2);
            }
        }

        SchoolBannerAdapter adapter3 = new SchoolBannerAdapter(lf2);
        binding.schoolBanner.setAdapter(adapter3).addBannerLifecycleObserver(mActivity).setIndicator(new CircleIndicator(mActivity));
        binding.schoolBanner.getIndicator().getIndicatorView().setVisibility(View.GONE);
        // School items open the same screen with type 2, matching the enrollment entry in
        // handleClick.
        adapter3.setOnItemClickLinster((data1, position) -> {
            startActivity(new Intent(mActivity, RecruitmentActivity.class).putExtra("type", 2));
        });
    }

    private void initTab() {
        // 初始化tab标题
        List<Fragment> fragments = Arrays.asList(new HotJob(), new HotSpecialty());
        List<String> titles = Arrays.asList("热招岗位", "热招专业");
        // Uses the child FragmentManager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
        // the visible page reaches RESUMED.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

        binding.viewPager.setAdapter(fragmentStatePagerAdapter);
        // A limit of 2 covers both pages, so neither tab's fragment is destroyed when the user
        // swipes.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // In both branches the deliver button is hidden, whichever tab is selected.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    binding.tvDeliver.setVisibility(View.GONE);
                } else {
                    binding.tvDeliver.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.tvFunc.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, SearchActivity.class));
        });
        binding.recruitment.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, RecruitmentActivity.class).putExtra("type", 1));
        });
        binding.enrollment.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, RecruitmentActivity.class).putExtra("type", 2));
        });
        binding.tvFuncLeft.setOnClickListener(view -> {
            // Request code 1 is the one onActivityResult checks to apply the chosen city.
            startActivityForResult(new Intent(mActivity, ChooseCityActivity.class), 1);
        });
        binding.llLocationRecommand.setOnClickListener(view -> {
            // All five location-related permissions must be granted; otherwise GpsUtil.openGPS is
            // called and the recommendation screen is not opened.
            if(!isProvider()){
                GpsUtil.openGPS(mActivity);
                return;
            }
            startActivity(new Intent(mActivity, LocationRecommandActivity.class));
        });
        binding.learn.setOnClickListener(view ->
                startActivity(new Intent(mActivity, XiaoDingStudayActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ClientUserMainActivity) mActivity).showBtmNav();
        initCity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the city picker is handled; a cancel leaves the city unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            refreshCity(data);
            // Refreshes after every accepted pick, even when the same city is chosen again.
            binding.refreshLayout.autoRefresh();
        }
    }

    private void refreshCity(Intent data) {
        // Relies on the picker returning a non-null Intent with a city extra; the value is stored,
        // shown and pushed to HomeVM as is.
        String curCity = data.getStringExtra("city");
        city = curCity;
        binding.tvFuncLeft.setText(curCity);
        SPUtil.setString("city", city);
        logE("返回参数" + city);
        homeVM.setCity(city);
    }

    private void goToLocation() {
        // Requests phone and location permissions together; only when all are granted does
        // initLocation run again, giving a fresh location helper. A partial grant keeps the
        // existing helper.
        PermissionX.init(mActivity)
                .permissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            initLocation();
                        }
                    }
                });
    }

    /**
     * True only when every location-related permission in the request except READ_PHONE_STATE is
     * granted.
     */
    private boolean isProvider() {
        boolean accessWifi = PermissionX.isGranted(mActivity, Manifest.permission.CHANGE_WIFI_STATE);
        boolean netState = PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_NETWORK_STATE);
        boolean accessFine = PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean accessLocation = PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        boolean accessCoarse = PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        return accessWifi && netState && accessFine && accessLocation && accessCoarse;
    }

    /**
     * Checks only the phone-state permission, which isProvider does not cover.
     */
    private boolean isPhonePermission() {
        return PermissionX.isGranted(mActivity, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * True only when both external storage read and write permissions are granted.
     */
    private boolean isReadWritePermission() {
        return PermissionX.isGranted(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionX.isGranted(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
