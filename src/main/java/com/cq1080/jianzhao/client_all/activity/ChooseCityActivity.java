/*
 * Lets the user pick a city and hands it back to the caller as the "city" extra with RESULT_OK.
 * main creates CityVM, asks it for cities and observes its LiveData. Each CityList it publishes
 * builds a hot-city grid and a list of letter sections, each section holding a nested city grid. A
 * LocationUtil writes the located city into the location text. Location starts 100 ms after every
 * requested permission is granted, or when the text still reads "定位中" and is tapped. Every city
 * tap, and any tap on a real location, goes through back, which finishes the activity.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.CityBean;
import com.cq1080.jianzhao.bean.CityList;
import com.cq1080.jianzhao.bean.CityProcessBean;
import com.cq1080.jianzhao.client_all.vm.CityVM;
import com.cq1080.jianzhao.databinding.ActivityChooseCityBinding;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.skyscape.skyscape_view.choose_city.ChooseCityView;
import com.skyscape.skyscape_view.databinding.ItemRvCityBinding;
import com.skyscape.skyscape_view.databinding.ItemRvCityNameBinding;
import com.skyscape.skyscape_view.decoration.GridSpacingItemDecoration;
import com.skyscape.skyscape_view.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市页面
 */
public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding> {
    /**
     * Created in main before requestData and initView, since both of them dereference it.
     */
    private CityVM mCityVM;

    /**
     * Its callback fills the location text; the location-tap listener and the permission callback
     * both call startLocation on it.
     */
    private LocationUtil mLocationUtil;

    @Override
    protected int layout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void main() {
        mCityVM = new ViewModelProvider(this).get(CityVM.class);
        requestData();
        initView();

        // 初始化位置
        mLocationUtil = new LocationUtil();
        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation aMapLocation) {
                // A null city leaves the location text as it was, so the "定位中" placeholder stays
                // and a tap retries.
                String city = aMapLocation.getCity();
                loge("城市-->" + city);
                if (city != null) {
                    binding.chooseCityView.getTvLocation().setText(city);
                }
            }
        });
        // Registered as a lifecycle observer so LocationUtil receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mLocationUtil);
        // The permission request comes after the callback is set, so a location started by the
        // grant path already reports through it.
        requestPermission();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // initCityView runs for every CityList the VM publishes while this activity's lifecycle
        // allows delivery.
        mCityVM.getCityListMutableLiveData().observe(this, this::initCityView);
    }

    /**
     * 初始化城市
     * @param cityList 城市集合数据
     */
    private void initCityView(CityList cityList) {
        ChooseCityView cityView = binding.chooseCityView;
        NestedScrollView ntsv = cityView.getNtsv();
        RecyclerView rvHotCity = cityView.getRvHotCity();
        RecyclerView rvLetterCity = cityView.getRvLetterCity();

        // 热门城市
        List<CityBean> hot = cityList.getHot();
        // 全部城市
        List<CityBean> list = cityList.getList();

        RVBindingAdapter<CityBean> hotAdapter = new RVBindingAdapter<CityBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityNameBinding binding = (ItemRvCityNameBinding) holder.getBinding();
                binding.tvName.setText(getDataList().get(position).getName());
                // The tap reads the name at the position bound for this row and returns it through
                // back.
                holder.itemView.setOnClickListener(view -> back(getDataList().get(position).getName()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };
        hotAdapter.setDataList(hot);
        rvHotCity.setAdapter(hotAdapter);
        // Lays the hot cities out in three columns with 15 dp of spacing converted to pixels.
        rvHotCity.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15f), false));

        // 处理 letterCitys
        List<CityProcessBean> fatherList = dataProcessing(list);

        // 设置适配器
        RVBindingAdapter<CityProcessBean> adapter = new RVBindingAdapter<CityProcessBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvCityBinding rvBinding = (ItemRvCityBinding) holder.getBinding();
                rvBinding.cityName.setText(getDataList().get(position).getLetter());
                // 处理内层数据
                initInnerCity(position, rvBinding.rvCity, getDataList());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city;
            }
        };
        adapter.setDataList(fatherList);

        rvLetterCity.setAdapter(adapter);
        rvLetterCity.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(25f)));

        // Scans the sections for the touched letter. With sections A, B, C, touching "C" matches i
        // = 2, and the scroll view is moved to the child view at that index.
        cityView.getSideBar().setOnTouchingLetterChangedListener(letter -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getDataList().get(i).getLetter().equals(letter)) {
                    ntsv.fling(1);
                    // If no child view exists at the section's index, v is null and the touch does
                    // not scroll.
                    View v = rvLetterCity.getChildAt(i);
                    if (v != null) {
                        // Adds rvLetterCity's own top to the row's top, so the offset is measured
                        // from rvLetterCity's parent rather than from the list.
                        ntsv.smoothScrollTo(0, v.getTop() + rvLetterCity.getTop());
                    }
                }
            }
        });

        // 设置监听
        cityView.getTvLocation().setOnClickListener(view -> {
            String location = cityView.getTvLocation().getText().toString().trim();
            // The placeholder text means no city is known yet, so a tap starts locating. Any other
            // trimmed text, even an empty one, is returned as the choice.
            if ("定位中".equals(location)) {
                // 开始定位
                mLocationUtil.startLocation();
            } else {
                back(location);
            }
        });
    }

    /**
     * 回传数据
     * @param cityName 城市名称
     */
    private void back(String cityName) {
        // The caller reads the choice from the "city" extra; the back icon finishes without a
        // result, leaving Android's default RESULT_CANCELED.
        Intent data = new Intent();
        data.putExtra("city", cityName);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 处理内层数据
     * @param position 位置
     * @param recyclerView 子布局
     * @param datas 需要展示的数据
     */
    private void initInnerCity(int position, RecyclerView recyclerView, List<CityProcessBean> datas) {
        List<CityBean> beanList = datas.get(position).getCityBeanList();

        RVBindingAdapter<CityBean> adapter = new RVBindingAdapter<CityBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position1) {
                ((ItemRvCityNameBinding)holder.getBinding()).tvName.setText(getDataList().get(position1).getName());
                holder.itemView.setOnClickListener(view -> back(getDataList().get(position1).getName()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_city_name;
            }
        };
        adapter.setDataList(beanList);

        // The grid decoration is added only when none sits at index 0. A reused row view being
        // bound again therefore keeps one decoration instead of stacking spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15f), false));
            }
        } else {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(15f), false));
        }

        // Replaces any adapter left on a reused row view from an earlier binding.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 城市排序
     * @param list 集合
     * @return 集合
     */
    private List<CityProcessBean> dataProcessing(List<CityBean> list) {
        // Sections follow ALPHABET order, not input order, and letters with no cities are left
        // out. For input firsts "B", "A", "B" the result is A(1 city), then B(2 cities). A city
        // whose first matches no ALPHABET entry appears in no section.
        List<CityProcessBean> datas = new ArrayList<>();

        for (String str : Constants.ALPHABET) {
            CityProcessBean bean = new CityProcessBean();
            List<CityBean> beans = new ArrayList<>();
            for (CityBean b : list) {
                // The match uses case-sensitive equals, and a null getFirst() would throw here.
                if (b.getFirst().equals(str)) {
                    beans.add(b);
                }
            }
            if (beans.size() > 0) {
                bean.setLetter(str);
                bean.setCityBeanList(beans);
                datas.add(bean);
            }
        }
        return datas;
    }


    /**
     * 请求城市列表
     */
    private void requestData() {
        mCityVM.requestCityData();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    /**
     * 权限申请
     */
    private void requestPermission() {
        // All eight permissions are requested together. Location starts automatically only if
        // every one is granted, so denying any of them, storage included, leaves locating to a tap
        // on the placeholder.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Waits 100 ms after the grant before starting location.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mLocationUtil.startLocation();
                                }
                            }, 100);
                        }
                    }
                });
    }
}
