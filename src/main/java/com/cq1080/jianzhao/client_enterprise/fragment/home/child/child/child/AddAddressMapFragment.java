/*
 * Lets the user pick an address on a map. It reverse-geocodes the device location or a tapped
 * point, or runs a keyword POI search in the last resolved city, and lists the nearby POIs.
 * Tapping a listed POI reverse-geocodes that POI's point, writes its address, coordinates,
 * province, city and district into an activity-scoped view model, and pops the back stack. The
 * host activity decides the view model: enterprise hosts get AddressVM, school hosts get
 * SchoolAddressVM, and the POI click handler repeats the same instanceof checks to pick the one
 * that main() set. The shared `city` field links the geocode callbacks to later keyword searches,
 * and the map view's lifecycle is driven from the fragment's own lifecycle methods.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyAddress;
import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.client_all.activity.ImproveEnterpriseInfoActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveSchoolInfoActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.AddressVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolAddressVM;
import com.cq1080.jianzhao.databinding.FragmentAddressMapBinding;
import com.cq1080.jianzhao.databinding.ItemMapPoiitemBinding;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.permissionx.guolindev.PermissionX;

/**
 * 编辑地址 地图
 */
public class AddAddressMapFragment extends BaseFragment<FragmentAddressMapBinding> {

    /**
     * Fetched once in initView and then reused for the click listener, markers, location settings
     * and camera moves.
     */
    AMap aMap = null;
    /**
     * Only one of mAddressVM and schoolAddressVM is set, in main(), according to the host activity
     * type; a host of neither kind leaves both null.
     */
    AddressVM mAddressVM;
    RVBindingAdapter<PoiItem> adapter;
    AMapLocationClient mlocationClient;
    /**
     * City from the most recent successful reverse geocode, used to limit keyword POI searches; it
     * is still null if the user types before any geocode has succeeded.
     */
    String city;
    /**
     * 学校 ViewModel
     */
    SchoolAddressVM schoolAddressVM;

    @Override
    protected int layout() {
        return R.layout.fragment_address_map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view does not follow the fragment lifecycle on its own, so resume, pause,
        // destroy and state saving are each forwarded here.
        binding.map.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released only if one exists, so a null client is skipped.
        binding.map.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        // This must run before initView calls getMap(); it receives the fragment arguments bundle,
        // not the saved instance state.
        binding.map.onCreate(getArguments());

        // Both view models come from the activity's ViewModelProvider, so the screen that pushed
        // this fragment shares the same instance and sees the written address after the pop.
        if (mActivity instanceof EnterpriseMainActivity ||
                mActivity instanceof ImproveEnterpriseInfoActivity) {
            mAddressVM = new ViewModelProvider(mActivity).get(AddressVM.class);
        } else if (mActivity instanceof SchoolActivity ||
                mActivity instanceof ImproveSchoolInfoActivity) {
            schoolAddressVM = new ViewModelProvider(mActivity).get(SchoolAddressVM.class);
        }

        initView();
    }

    private void initView() {
        if (aMap == null) {
            aMap = binding.map.getMap();
        }

        // The map stays hidden and the progress bar stays shown until a reverse geocode callback
        // in searchAddress() returns, or until location permission is denied.
        binding.map.setVisibility(View.INVISIBLE);

        tvBaseTitle.setText("编辑/新增");

        binding.progressbar.setVisibility(View.VISIBLE);

        // Each row binds one PoiItem through the BR.poiitem layout variable.
        adapter = new RVBindingAdapter<PoiItem>(mActivity, BR.poiitem) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemMapPoiitemBinding binding = (ItemMapPoiitemBinding) holder.getBinding();
                PoiItem poiItem = getDataList().get(position);

                holder.itemView.setOnClickListener(v -> {
                    // The lookup runs only when CommonUtil.isFastClick() returns true; otherwise
                    // the tap does nothing.
                    if (CommonUtil.isFastClick()) {

                        // The POI's point is reverse-geocoded again with a 500-metre radius.
                        // Province, city and district come from this result, while the address
                        // text and coordinates come from the POI itself.
                        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(poiItem.getLatLonPoint(), 500, GeocodeSearch.AMAP);
                        GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                                // On a failed or empty result only the error prompt is shown; the
                                // view model is left unchanged and the fragment stays open.
                                if (i != AMapException.CODE_AMAP_SUCCESS || result == null
                                        || result.getRegeocodeAddress() == null) {
                                    AddAddressMapFragment.this.binding.errorPrompt.setVisibility(View.VISIBLE);
                                    return;
                                }
                                if (mActivity instanceof EnterpriseMainActivity ||
                                        mActivity instanceof ImproveEnterpriseInfoActivity) {
                                    // An address object is created if absent so the setters below
                                    // always have a target.
                                    if (mAddressVM.getCompanyAddress() == null) {
                                        mAddressVM.setCompanyAddress(new CompanyAddress());
                                    }
                                    // The address is the snippet followed directly by the title,
                                    // with no separator: snippet "1 Main Rd" and title "City
                                    // Plaza" give "1 Main RdCity Plaza". The coordinates are
                                    // stored as decimal strings.
                                    mAddressVM.getCompanyAddress().setAddress(poiItem.getSnippet() + poiItem.getTitle());
                                    mAddressVM.getCompanyAddress().setLng(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                                    mAddressVM.getCompanyAddress().setLat(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                                    mAddressVM.setProvince(result.getRegeocodeAddress().getProvince());
                                    mAddressVM.setCity(result.getRegeocodeAddress().getCity());
                                    mAddressVM.setArea(result.getRegeocodeAddress().getDistrict());
                                    // Entry states PersonalCenter and ImproveEnterprise become
                                    // PersonalCenterSava; any other state, such as Add or Edit,
                                    // becomes Save.
                                    if (mAddressVM.getEditType() == EditType.PersonalCenter
                                            || mAddressVM.getEditType() == EditType.ImproveEnterprise) {
                                        mAddressVM.setEditType(EditType.PersonalCenterSava);
                                    } else {
                                        mAddressVM.setEditType(EditType.Save);
                                    }

                                    // The view model outlives this fragment because it is
                                    // activity-scoped, so the values written above survive the
                                    // pop.
                                    controller.popBackStack();

                                } else if (mActivity instanceof SchoolActivity ||
                                        mActivity instanceof ImproveSchoolInfoActivity) {
                                    if (schoolAddressVM.getSchoolAddress() == null) {
                                        schoolAddressVM.setSchoolAddress(new SchoolAddress());
                                    }
                                    schoolAddressVM.getSchoolAddress().setAddress(poiItem.getSnippet() + poiItem.getTitle());
                                    schoolAddressVM.getSchoolAddress().setLng(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                                    schoolAddressVM.getSchoolAddress().setLat(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                                    schoolAddressVM.setProvince(result.getRegeocodeAddress().getProvince());
                                    schoolAddressVM.setCity(result.getRegeocodeAddress().getCity());
                                    schoolAddressVM.setArea(result.getRegeocodeAddress().getDistrict());
                                    // The same mapping as the enterprise branch, except that
                                    // ImproveSchool takes the place of ImproveEnterprise.
                                    if (schoolAddressVM.getEditType() == EditType.PersonalCenter
                                            || schoolAddressVM.getEditType() == EditType.ImproveSchool) {
                                        schoolAddressVM.setEditType(EditType.PersonalCenterSava);
                                    } else {
                                        schoolAddressVM.setEditType(EditType.Save);
                                    }

                                    controller.popBackStack();
                                }
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                            }
                        });
                        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_map_poiitem;
            }
        };

        // A tap reverse-geocodes the tapped point. The list is emptied and the spinner shown until
        // searchAddress's callback refills it or shows the error prompt.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLngToLatlonPoint(latLng), 500, GeocodeSearch.AMAP);
                searchAddress(regeocodeQuery);
                adapter.clear();
                binding.progressbar.setVisibility(View.VISIBLE);
            }
        });

        binding.addressRv.setAdapter(adapter);

        // Location tracking starts only if a location permission is granted.
        goToLocation();

        binding.searchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit issues a new search, including an edit that empties the field. It
                // uses an empty category and is limited to the last resolved city.
                PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", city);
                poiSearchAddress(query);
                adapter.clear();
                binding.progressbar.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Turns on continuous location at zoom level 18 without drawing the location dot. Each
     * reported fix is reverse-geocoded, so the marker and the POI list are rebuilt on every
     * update. goToLocation calls this only after a location permission is granted.
     */
    private void doLocation() {
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(1);//连续定位、且将视角移动到地图中心点
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // The Android Location is converted to the search service's LatLonPoint, latitude
                // first, with the same 500-metre radius as map taps.
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
                searchAddress(regeocodeQuery);
                binding.progressbar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Converts a map LatLng to the search service's point type; both take latitude before
     * longitude.
     */
    private LatLonPoint latLngToLatlonPoint(LatLng latlng) {
        return new LatLonPoint(latlng.latitude, latlng.longitude);
    }

    /**
     * The reverse of latLngToLatlonPoint, used to place the marker at a geocode query's point.
     */
    private LatLng latLonPointToLatLng(LatLonPoint latlng) {
        return new LatLng(latlng.getLatitude(), latlng.getLongitude());
    }

    private void poiSearchAddress(PoiSearch.Query s) {
        // Requests only the first page (index 0) of up to 20 POIs.
        s.setPageSize(20);
        s.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(mActivity, s);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // The spinner is hidden whatever the outcome, before the result is checked.
                binding.progressbar.setVisibility(View.GONE);
                // A null result, an empty POI list or a non-success code all clear the list and
                // show the error prompt.
                if (poiResult != null && poiResult.getPois().size() > 0
                        && i == AMapException.CODE_AMAP_SUCCESS) {
                    adapter.refresh(poiResult.getPois());
                    binding.errorPrompt.setVisibility(View.GONE);
                } else {
                    adapter.clear();
                    binding.errorPrompt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Shared reverse-geocode path for location fixes and map taps. On success it marks the queried
     * point, fills the list with the result's nearby POIs and updates `city`. On every outcome it
     * reveals the map and hides the spinner, which ends the hidden state set in initView.
     */
    private void searchAddress(RegeocodeQuery regeocodeQuery) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {

                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // The marker sits on the queried coordinate, not on any POI, and is labelled
                    // with the formatted address.
                    addTag(latLonPointToLatLng(result.getRegeocodeQuery().getPoint())
                            , result.getRegeocodeAddress().getFormatAddress());
                    setMapRvData(result);
                    city = result.getRegeocodeAddress().getCity();
                } else {
                    binding.errorPrompt.setVisibility(View.VISIBLE);
                }
                binding.map.setVisibility(View.VISIBLE);
                binding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }



    /**
     * 设置地图数据
     */
    private void setMapRvData(RegeocodeResult regeocodeResult) {
        // The listed POIs are the ones the reverse geocode returned around the point; an empty
        // list shows the error prompt instead of an empty list.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
            adapter.refresh(regeocodeResult.getRegeocodeAddress().getPois());
            binding.errorPrompt.setVisibility(View.GONE);
        } else {
            adapter.clear();
            binding.errorPrompt.setVisibility(View.VISIBLE);
        }
    }

    private void addTag(LatLng latLng, String formatAddress) {
        // Clearing removes every overlay first, so at most one marker is on the map at a time.
        aMap.clear();
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                .title(formatAddress)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .draggable(true));
        // The info window opens at once to show the address. changeLatLng recentres the camera
        // without changing the zoom.
        marker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
    }

    /**
     * Requests eight permissions at once, but either location permission alone is enough to start
     * locating.
     */
    private void goToLocation() {
        PermissionX.init(mActivity)
                .permissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // Location starts when a location permission is granted; otherwise the map is
                    // shown so the user can still pick a point by tapping it.
                    if (allGranted || grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        doLocation();
                    } else {
                        binding.map.setVisibility(View.VISIBLE);
                        binding.progressbar.setVisibility(View.GONE);
                    }
                });
    }
}
