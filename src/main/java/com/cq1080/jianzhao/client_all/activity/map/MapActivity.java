/*
 * Shows a map where the user picks a place, either from points near a located or tapped spot or
 * through the text search screen. The pick goes back to the caller with the "mode" extra this
 * screen was started with. Every path ends in doSearch, which centres the camera and starts a
 * reverse geocode within a 500 m radius. Its callback fills the nearby-POI list, stores province,
 * city and district in fields that MapAroundAdapter reads, and drops a marker. doSearch is reached
 * from a map tap, from the device location fix, or from forward geocoding the saved city name;
 * doSearch shows the shared progress dialog and the geocode callbacks dismiss it.
 */
package com.cq1080.jianzhao.client_all.activity.map;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.databinding.MapActivityBinding;
import com.brirotia.refreshview.RVBindingAdapter;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 定位app
 */
public class MapActivity extends AppCompatActivity implements AMap.OnMapClickListener {
    MapActivityBinding binding;
    RVBindingAdapter<PoiItem> adapter;
    /**
     * Filled by each successful reverse geocode. MapAroundAdapter reads them directly when rows
     * are bound and clicked, which is why they have package access.
     */
    String mMProvince, mCity, mDistrict;
    private static final int REQUEST_CITY = 10;
    /**
     * Defaults to 1 when the starter passes no "mode"; it is only echoed back in the result
     * intent.
     */
    int mode;

    /**
     * 进度条
     */
    private ProgressDialog progDialog = null;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传过来的信息
        if (getIntent() != null) {
            mode = getIntent().getIntExtra("mode", 1);
        }

        StatusBarUtils.setStatusBarDarkTheme(this, true);
        //binding
        binding = DataBindingUtil.setContentView(this, R.layout.map_activity);
        // MapView needs the lifecycle calls passed on to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the rest.
        binding.map.onCreate(savedInstanceState);
        //搜索
        binding.tvSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, LocationAddressActivity.class).putExtra("city", binding.tvLocationCity.getText().toString()), 99));
        //绑定列表适配器
        adapter = new MapAroundAdapter(this, this, 22);
        binding.rvMapAround.setAdapter(adapter);
        // Must run before the geocoding below, because it creates aMap and geocodeSearch, which
        // doSearch and the callbacks use.
        init();
        //SP取出城市
        String city = SPUtil.getString("city");
        // With no saved city, the device location is used. Otherwise the saved city is shown, the
        // device location is still requested, and the city name is forward geocoded. Two doSearch
        // calls can follow, and whichever reply arrives last decides the list.
        if (city.equals("")) {
            location();
        } else {
            binding.tvLocationCity.setText(city);
            goToLocation();
            showProgressDialog();// 显示进度框
            // 根据城市名获取坐标
            GeocodeQuery query = new GeocodeQuery(city, city);
            geocodeSearch.getFromLocationNameAsyn(query);
        }
        binding.tvLocationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapActivity.this, ChooseCityActivity.class);
                startActivityForResult(intent, REQUEST_CITY);
            }
        });
    }

    private void goToLocation() {
        // doLocation runs only when every listed permission is granted. If any is denied nothing
        // further happens, so a label set by location() keeps its placeholder text.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            doLocation();
                        }
                    }
                });
    }

    /**
     * 定位
     */
    private void location() {
        binding.tvLocationCity.setText("定位中...");
        goToLocation();
    }

    public AMapLocationClient mLocationClient = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means success. The fix is passed to doSearch, which reverse geocodes
            // the coordinates instead of using the address the location SDK returns.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //地址
                    String city = aMapLocation.getCity();

                    Log.e("xxx", aMapLocation.toStr());

                    //获取开始的位置
                    double initialLatitude = aMapLocation.getLatitude();
                    double initialLongitude = aMapLocation.getLongitude();

                    //搜索位置
                    doSearch(new LatLng(initialLatitude, initialLongitude));
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    private void doLocation() {
        // The client uses the app-level context; it is stopped and released in onDestroy.
        mLocationClient = new AMapLocationClient(App.appContext);
        // 设置高德定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：该方法默认为false。
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption.setOnceLocationLatest(true);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.map.onDestroy();
        // The client exists only if the permissions were granted, hence the null check.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        if (progDialog != null)
            progDialog.dismiss();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The guard makes sure the map is fetched and the listeners registered once. The camera
        // starts at a fixed point at zoom 15 until a real location arrives.
        if (aMap == null) {
            aMap = binding.map.getMap();
            LatLng lng = new LatLng(Double.valueOf("29.59"), Double.valueOf("106.54"));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
            setUpMap();
        }
    }

    private GeocodeSearch geocodeSearch;

    /**
     * 绑定监听器
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        // With this style the location dot rotates with the heading but does not recentre the map;
        // only doSearch moves the camera.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMapClickListener(MapActivity.this);// 对amap添加单击地图事件监听器
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                dissmissProgressDialog();
                // On a failed or empty reply the method returns after hiding the dialog. The list,
                // the stored region fields and the marker from the previous search stay as they
                // were.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();//详细地址
                List<PoiItem> aroundList = regeocodeResult.getRegeocodeAddress().getPois();//周边POI
                // When no POIs come back, the previous rows stay in place.
                if (aroundList != null && aroundList.size() > 0) {
                    adapter.setDataList(aroundList);
                } else {
                    Log.e("XXx", "onRegeocodeSearched: ");
                }
                // Set on every successful callback; rows bound afterwards read these values.
                mMProvince = regeocodeResult.getRegeocodeAddress().getProvince();
                mCity = regeocodeResult.getRegeocodeAddress().getCity();
                mDistrict = regeocodeResult.getRegeocodeAddress().getDistrict();
                // This is always true here, since failures returned above. The marker goes at the
                // queried point, not at any POI.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName1 = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        double initialLatitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                        double initialLongitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
                        // 在当前地图中添加一个Marker覆盖物
                        addMarkersToMap(addressName1, new LatLng(initialLatitude, initialLongitude));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // A failure dismisses the dialog here because no doSearch follows.
                if (i != AMapException.CODE_AMAP_SUCCESS || geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                        || geocodeResult.getGeocodeAddressList().isEmpty()) {
                    dissmissProgressDialog();
                    return;
                }
                // 获取首个匹配的地理信息
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                LatLng geoPoint = new LatLng(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude());
                doSearch(geoPoint);
            }
        });
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // On success the forward-geocode callback does not dismiss the dialog; the following doSearch keeps
        // it up until the reverse-geocode callback does.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each tap starts a new reverse geocode; the list and marker follow whichever reply
        // arrives last.
        doSearch(latLng);
    }

    /**
     * 搜索地址
     */
    private void doSearch(LatLng latLng) {
        showProgressDialog();
        // Zoom 15, with no tilt and no bearing.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
        //根据经纬度获取具体位置
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        //第一个参数表示一个Latlng，第二参数表示范围多少米，GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
        RegeocodeQuery query1 = new RegeocodeQuery(point, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query1);
    }

    /**
     * 添加标记到当前地图
     */
    private void addMarkersToMap(String title, LatLng latLng) {
        // Clearing first keeps a single marker on the map, at the point geocoded most recently.
        aMap.clear();// 清掉当前地图上所有的marker
        // 设置当前地图显示为当前位置
        Marker marker1 = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .draggable(true));
        marker1.showInfoWindow();// 设置默认显示一个infowinfow
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
        // The listener is attached again on every resume; it closes the screen without setting a
        // result.
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that was cancelled changes nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                Log.e("TAG", "onActivityResult: 地址" + data.getStringExtra("address"));
                // The search screen's intent is passed on with this screen's mode added, so the
                // caller gets mode from either way of picking.
                setResult(Activity.RESULT_OK, data.putExtra("mode", mode));
                finish();
            }

            if (requestCode == REQUEST_CITY) {
                String city = data.getStringExtra("city");
                // Only the label changes. No search runs until the user taps the map or opens the
                // text search, which then uses this label as its city.
                binding.tvLocationCity.setText(city);
            }
        }
    }
}
