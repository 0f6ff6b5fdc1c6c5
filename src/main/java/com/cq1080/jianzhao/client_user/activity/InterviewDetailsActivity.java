/*
 * Shows one interview invitation. It reads an id extra, fetches the details and binds them to the
 * layout, then sets the status color, chooses which contact view to hide, and centers a locked map
 * on the company's coordinates. Accept and decline taps post a response, set RESULT_OK for the
 * caller and rerun main() to reload the screen. The phone and location views hand off to the
 * dialer and to an external map app. The MapView receives the activity lifecycle events through
 * the overrides at the end.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.InterviewDetail;
import com.cq1080.jianzhao.databinding.ActivityInterviewDetailsBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class InterviewDetailsActivity extends BaseActivity<ActivityInterviewDetailsBinding> {

    /**
     * Null until initLocation runs on the first response. main() relies on this to call
     * MapView.onCreate only on the first pass, not when accept or decline reruns main().
     */
    private AMap aMap;

    @Override
    protected int layout() {
        return R.layout.activity_interview_details;
    }

    @Override
    protected void main() {
        //显示地图
        if (aMap == null) {
            // Passing null restores no saved map state. The MapView has to be created before
            // initLocation calls getMap().
            binding.map.onCreate(null);
        }
        // Falls back to 0 when the caller put no "id" extra, and the request is still sent with
        // that 0.
        final int id = getIntent().getIntExtra("id", 0);
        //请求面试详情
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        loge("用户id" + id);
        // Every listener below is set again on each successful load and captures this response's
        // data, so after a rerun of main() the handlers act on the latest record.
        APIService.call(APIService.api().getUserDeliveryPosition(APIUtil.requestMap(map)), new OnCallBack<InterviewDetail>() {
            @Override
            public void onSuccess(final InterviewDetail data) {
                binding.setData(data);
                loge("面试详情" + data.toString());
                // Status 1 keeps the bottom bar llBtm visible. Status 2, status 3 and any other
                // value hide it and differ only in the status text color.
                if (data.getStatus() == 1) {
                    binding.tvStu.setTextColor(Color.parseColor("#30BFB9"));
                } else if (data.getStatus() == 2) {
                    binding.tvStu.setTextColor(Color.parseColor("#222222"));
                    binding.llBtm.setVisibility(View.GONE);
                } else if (data.getStatus() == 3) {
                    binding.tvStu.setTextColor(Color.parseColor("#FF2435"));
                    binding.llBtm.setVisibility(View.GONE);
                } else {
                    binding.tvStu.setTextColor(Color.parseColor("#999999"));
                    binding.llBtm.setVisibility(View.GONE);
                }

                // An hr_id of 0 hides clHr but still sets hrName. Any other value hides
                // enterprisePhone instead, so exactly one of the two views is hidden.
                if (data.getHr_id() == 0) {
                    binding.clHr.setVisibility(View.GONE);
                    binding.hrName.setText(data.getHr_name());
                } else {
                    binding.enterprisePhone.setVisibility(View.GONE);
                }
                initLocation(data.getLat(), data.getLng());

                // Decline posts this invitation's id with is_code 3, and accept below sends 2.
                // Failures are ignored, so the screen stays as it was.
                binding.tvDeny.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", data.getId());
                        map.put("is_code", 3);
                        APIService.call(APIService.api().isAccept(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // RESULT_OK is what the opening screen receives when this one
                                // finishes. main() then refetches so that the new status, color
                                // and bar visibility are shown.
                                setResult(RESULT_OK);
                                toast("已拒绝邀请");
                                main();
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                });

                binding.tvAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", data.getId());
                        map.put("is_code", 2);
                        APIService.call(APIService.api().isAccept(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                setResult(RESULT_OK);
                                toast("已接受邀请");
                                main();
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                });


                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. ivPhone below does the same thing.
                binding.enterprisePhone.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + data.getContact_phone()); // 设置要拨打的电话
                    intent.setData(data1);
                    startActivity(intent);
                });
                binding.ivPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data1 = Uri.parse("tel:" + data.getContact_phone()); // 设置要拨打的电话
                        intent.setData(data1);
                        startActivity(intent);
                    }
                });
                binding.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The geo URI is built from lat and lng, with the company name as the label. If no installed
                        // app can handle it, a toast is shown instead of calling startActivity,
                        // which would throw ActivityNotFoundException.
                        Uri uri = Uri.parse("geo:" + data.getLat() + "," + data.getLng() + "?q=" + data.getLat() + "," + data.getLng() + "(" + Uri.encode(data.getCompany_name()) + ")");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            toast("请先安装第三方导航软件");
                        } else {
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });


    }

    /**
     * Locks the map into a static preview: scroll and zoom gestures and the zoom buttons are off,
     * the camera jumps to the point at zoom 15, and one marker is placed there. Double.valueOf
     * throws on a null or non-numeric string, so both coordinates must be numeric text.
     */
    private void initLocation(String lat, String lng) {
        aMap = binding.map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // 禁止地图滑动
        uiSettings.setScrollGesturesEnabled(false);
        // 禁止地图缩放
        uiSettings.setZoomGesturesEnabled(false);
        // 隐藏默认的放大缩小图标
        uiSettings.setZoomControlsEnabled(false);
        LatLng center = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
        addMarkersToMap(new LatLng(Double.valueOf(lat), Double.valueOf(lng)));
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap(LatLng center) {
        // Clearing first keeps a single marker on the map when a rerun of main() calls this again.
        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true))
                .showInfoWindow();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());

    }

    /**
     * The MapView must get the activity's resume, pause, save-state and destroy events. Each
     * override below calls super first and then forwards the event to the map.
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        binding.map.onDestroy();
    }
}
