/*
 * Shows one position on an AMap map view, taken from the "lat" and "lng" string extras of the
 * launching intent. main parses them, centres the camera there at zoom 15 and places a single
 * marker. The lifecycle overrides below forward each activity event to the map view so it is
 * created, paused, resumed, saved and destroyed along with the screen.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityLookMapBinding;

public class LookMapActivity extends BaseActivity<ActivityLookMapBinding> {

    private AMap aMap;
    private String mLng;
    private String mLat;

    @Override
    protected void main() {
        Intent intent = getIntent();
        mLat = intent.getStringExtra("lat");
        mLng = intent.getStringExtra("lng");
        initLocation();
        // Passing null gives the map view no saved state to restore.
        binding.map.onCreate(null);//此方法必须重写
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    /**
     * 对地图进行初始化
     */
    private void initLocation() {
        aMap = binding.map.getMap();
        /**
         * 将地图移动到指定位置并设置缩放级别
         */
        LatLng mLatLng;
        // A missing extra makes Double.valueOf throw NullPointerException, and text that is not a
        // number throws NumberFormatException; either way the method returns with the map at its
        // default view and no marker.
        try {
            mLatLng = new LatLng(Double.valueOf(mLat), Double.valueOf(mLng));
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 15));
        addMarkersToMap(mLatLng);
    }

    private void addMarkersToMap(LatLng latLng) {
        // Clearing first means repeated calls leave exactly one marker on the map.
        aMap.clear();
        // 210.0F is the marker hue in degrees on the colour wheel, and showInfoWindow opens the
        // marker's info window at once.
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true)).showInfoWindow();
    }

    //在activity执行onSaveInstanceState时执行地图的onSaveInstanceState (outState)，实现地图生命周期管理
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    //在activity执行onDestroy时执行地图的onDestroy()，销毁地图
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.activity_look_map;
    }
}
