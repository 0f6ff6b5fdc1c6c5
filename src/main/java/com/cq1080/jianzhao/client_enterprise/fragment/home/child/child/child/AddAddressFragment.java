/*
 * Shows and saves a street address for either an enterprise or a school, depending on which of
 * four host activities holds the fragment. main picks the host, fetches view models scoped to that
 * activity so the address and the profile being edited are shared with other fragments of it, then
 * runs either the enterprise or the school setup. Each setup fills the text field from the stored
 * address, may reverse-geocode stored coordinates to recover province, city and district, and
 * wires the Save button. Saving either copies the fields into a profile object held by another
 * view model and goes back, or posts them to the server and goes back on success. onResume refills
 * the text field each time the screen returns to the front.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.ImproveEnterpriseInfoActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveSchoolInfoActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.AddressVM;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolAddressVM;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.databinding.FragmentAddaddressBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressFragment extends BaseFragment<FragmentAddaddressBinding> {
    /**
     * main assigns only this enterprise trio or the school pair below, according to the host
     * activity; the other side's fields stay null, so enterprise code must not touch school fields
     * and the reverse.
     */
    private PostPositionVM mPostPositionVM;
    private AddressVM mAddressVM;
    private PersonalCenterVM personalCenterVM;
    private SchoolAddressVM schoolAddressVM;
    private SchoolVm schoolVm;

    @Override
    protected int layout() {
        return R.layout.fragment_addaddress;
    }

    @Override
    protected void main() {
        // The permission prompt starts before any view setup; the request is asynchronous, so the
        // setup below runs without waiting for the user's answer.
        goToLocation();
        // EnterpriseMainActivity and ImproveEnterpriseInfoActivity take the enterprise path,
        // SchoolActivity and ImproveSchoolInfoActivity the school path. A host of any other type
        // gets no view models and no Save handler.
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
            // With the activity as owner, every fragment of that activity gets the same instance,
            // which is how values edited here reach other screens of the same host.
            mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
            mAddressVM = new ViewModelProvider(mActivity).get(AddressVM.class);
            personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
            initView();
        } else if (mActivity instanceof SchoolActivity) {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
            schoolAddressVM = new ViewModelProvider(mActivity).get(SchoolAddressVM.class);
            schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
            initSchoolView();
        } else if (mActivity instanceof ImproveEnterpriseInfoActivity) {
            mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
            mAddressVM = new ViewModelProvider(mActivity).get(AddressVM.class);
            personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
            initView();
        } else if (mActivity instanceof ImproveSchoolInfoActivity) {
            schoolAddressVM = new ViewModelProvider(mActivity).get(SchoolAddressVM.class);
            schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
            initSchoolView();
        }
    }

    @Override
    protected void handleClick() {
        // Tapping the address row opens the map picker; each host has its own navigation action
        // id, so the id must belong to the graph of that host.
        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof EnterpriseMainActivity) {
                    nav(R.id.action_addAddressFragment_to_addAddressMapFragment);
                } else if (mActivity instanceof SchoolActivity) {
                    nav(R.id.action_addAddressFragment2_to_addAddressMapFragment2);
                } else if (mActivity instanceof ImproveEnterpriseInfoActivity) {
                    nav(R.id.action_addAddressFragment3_to_addAddressMapFragment3);
                } else if (mActivity instanceof ImproveSchoolInfoActivity) {
                    nav(R.id.action_addAddressFragment4_to_addAddressMapFragment4);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as after the map picker pops back, so the
        // field shows whatever address the shared view model now holds and replaces any text typed
        // before leaving.
        if (mActivity instanceof EnterpriseMainActivity ||
                mActivity instanceof ImproveEnterpriseInfoActivity) {
            binding.etContent.setText(mAddressVM.getCompanyAddress().getAddress());
        } else if (mActivity instanceof SchoolActivity ||
                mActivity instanceof ImproveSchoolInfoActivity) {
            binding.etContent.setText(schoolAddressVM.getSchoolAddress().getAddress());
        }
        // Puts the cursor after the last character so further typing appends.
        binding.etContent.setSelection(binding.etContent.getText().length());
    }

    @Override
    public void nav(int resId, Bundle args) {
        super.nav(resId, args);
    }

    /**
     * Enterprise setup driven by mAddressVM's edit type: Edit and PersonalCenter recover region
     * names by reverse geocoding the stored coordinates, other non-Add types show the region
     * already held in the view model, and Add leaves the form untouched. The title bar and Save
     * handler are set for every type.
     */
    private void initView() {
        if (mAddressVM.getEditType() != EditType.Add ||
                mAddressVM.getEditType() == EditType.ImproveEnterprise) {
            if (mAddressVM.getEditType() == EditType.Edit ||
                    mAddressVM.getEditType() == EditType.PersonalCenter) {
                // For these two types the stored lat and lng must be numeric strings, e.g.
                // "29.56"; parseDouble throws on null or other text.
                double lat = Double.parseDouble(mAddressVM.getCompanyAddress().getLat());
                double lng = Double.parseDouble(mAddressVM.getCompanyAddress().getLng());
                LatLonPoint mPoint = new LatLonPoint(lat, lng);
                RegeocodeQuery query = new RegeocodeQuery(mPoint, 200, GeocodeSearch.GPS);//第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                // The listener must be attached before getFromLocationAsyn starts the lookup,
                // because the answer arrives only through it.
                GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
                // The spinner stays up until the lookup answers.
                loading();
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // The spinner is closed before the null check, so it also closes when the
                        // lookup finds no address.
                        loaded();
                        if (result == null || result.getRegeocodeAddress() == null) {
                            return;
                        }
                        // Only province, city and district come from the lookup; the street text
                        // stays the one stored in the view model and is written back to the field.
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        //进行设置
                        mAddressVM.setCity(regeocodeAddress.getCity());
                        mAddressVM.setArea(regeocodeAddress.getDistrict());
                        mAddressVM.setProvince(regeocodeAddress.getProvince());
                        binding.etContent.setText(mAddressVM.getCompanyAddress().getAddress());
                        binding.etContent.setSelection(binding.etContent.getText().length());
                        // One present part is enough to set the hint here; the parts are joined
                        // with single spaces as province, city, district.
                        if (mAddressVM.getProvince() != null || mAddressVM.getCity() != null
                                || mAddressVM.getArea() != null) {
                            binding.area.setHint(mAddressVM.getProvince() + " " +
                                    mAddressVM.getCity() + " " + mAddressVM.getArea());
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                geocoderSearch.getFromLocationAsyn(query);

            } else {
                // This path needs all three parts; otherwise the hint is cleared so no earlier
                // region remains shown.
                if (mAddressVM.getProvince() != null && mAddressVM.getCity() != null &&
                        mAddressVM.getArea() != null) {
                    binding.area.setHint(mAddressVM.getProvince() + " " +
                            mAddressVM.getCity() + " " + mAddressVM.getArea());
                } else {
                    binding.area.setHint("");
                }
            }
            // Runs right after the lookup is started, so the stored street text appears at once
            // and is set again when the lookup answers.
            binding.etContent.setText(mAddressVM.getCompanyAddress().getAddress());
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
        // The title bar views come from BaseFragment; the title reads "edit/add" and the function
        // button "save".
        rlBg.setBackgroundResource(R.color.white);
        tvBaseTitle.setText("编辑/新增");
        tvBaseFunction.setText("保存");
        tvBaseFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These four types only stage the address into the enterprise info held by
                // personalCenterVM and go back, with no request made here; every other type, such
                // as Add or Edit, saves to the server below.
                if (mAddressVM.getEditType() == EditType.PersonalCenter ||
                        mAddressVM.getEditType() == EditType.PersonalCenterSava ||
                        mAddressVM.getEditType() == EditType.ImproveEnterprise ||
                        mAddressVM.getEditType()==EditType.ImproveSchool) {
                    // Both coordinates must be present; otherwise a toast asks the user to pick an
                    // address and the screen stays open.
                    if (mAddressVM.getCompanyAddress().getLat() != null &&
                            mAddressVM.getCompanyAddress().getLng() != null) {
                        //进行数据设置
                        personalCenterVM.getEnterpriseInfo().setLat(mAddressVM.getCompanyAddress().getLat());
                        personalCenterVM.getEnterpriseInfo().setLng(mAddressVM.getCompanyAddress().getLng());
                        // The address text is taken from the field, so edits typed after picking
                        // on the map are kept, while coordinates and region come from the view
                        // model.
                        personalCenterVM.getEnterpriseInfo().setAddress(binding.etContent.getText().toString());
                        personalCenterVM.getEnterpriseInfo().setProvince(mAddressVM.getProvince());
                        personalCenterVM.getEnterpriseInfo().setCity(mAddressVM.getCity());
                        personalCenterVM.getEnterpriseInfo().setArea(mAddressVM.getArea());
                        controller.popBackStack();
                    } else {
                        toast("请选择地址");
                    }
                } else {
                    // A null company address means nothing has been picked, so only the "please
                    // select an address" toast is shown.
                    if (mAddressVM.getCompanyAddress() != null) {
                        loading();
                        //设置地址
                        mAddressVM.getCompanyAddress().setAddress(binding.etContent.getText().toString());
                        // The request carries seven keys: id, address, lng, lat, province, city
                        // and area; the id is sent as text, e.g. 12 becomes "12".
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", String.valueOf(mAddressVM.getCompanyAddress().getId()));
                        map.put("address", mAddressVM.getCompanyAddress().getAddress());
                        map.put("lng", mAddressVM.getCompanyAddress().getLng());
                        map.put("lat", mAddressVM.getCompanyAddress().getLat());
                        map.put("province",mAddressVM.getProvince());
                        map.put("city",mAddressVM.getCity());
                        map.put("area",mAddressVM.getArea());
                        APIService.call(APIService.api().saveAddress(APIUtil.requestMap(map)),
                                new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        loaded();
                                        // The screen pops only for a non-null response body; a
                                        // null body closes the spinner but leaves the screen open
                                        // with no toast.
                                        if (o != null) {
                                            ToastUtil.toastLongMessage("保存成功");
                                            controller.popBackStack();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        loaded();
                                        ToastUtil.toastShortMessage("添加失败");
                                    }
                                });
                    } else {
                        //没有地址条件
                        ToastUtil.toastShortMessage("请选择地址");
                    }
                }
            }
        });
    }

    /**
     * Same steps as initView for the school side, with schoolAddressVM holding the address and
     * region and schoolVm's school bean as the staging target.
     */
    private void initSchoolView() {
        if (schoolAddressVM.getEditType() != EditType.Add||schoolAddressVM.getEditType()==EditType.ImproveSchool) {
            if (schoolAddressVM.getEditType() == EditType.Edit||
                    schoolAddressVM.getEditType() == EditType.PersonalCenter) {
                // The stored school lat and lng must also be numeric strings here, or parseDouble
                // throws.
                double lat = Double.parseDouble(schoolAddressVM.getSchoolAddress().getLat());
                double lng = Double.parseDouble(schoolAddressVM.getSchoolAddress().getLng());
                LatLonPoint mPoint = new LatLonPoint(lat, lng);
                RegeocodeQuery query = new RegeocodeQuery(mPoint, 200, GeocodeSearch.GPS);//第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
                loading();
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // Closing the spinner first means it also closes when the result or its
                        // address is null.
                        loaded();
                        if (result == null || result.getRegeocodeAddress() == null) {
                            return;
                        }
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        //进行设置
                        schoolAddressVM.setCity(regeocodeAddress.getCity());
                        schoolAddressVM.setArea(regeocodeAddress.getDistrict());
                        schoolAddressVM.setProvince(regeocodeAddress.getProvince());
                        binding.etContent.setText(schoolAddressVM.getSchoolAddress().getAddress());
                        binding.etContent.setSelection(binding.etContent.getText().length());
                        // As on the enterprise side, one present part is enough to set the hint
                        // after the lookup.
                        if (schoolAddressVM.getProvince() != null || schoolAddressVM.getCity() != null
                                || schoolAddressVM.getArea() != null) {
                            binding.area.setHint(schoolAddressVM.getProvince() + " " +
                                    schoolAddressVM.getCity() + " " + schoolAddressVM.getArea());
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                geocoderSearch.getFromLocationAsyn(query);

            } else {
                // All three parts are required here; otherwise the hint is cleared.
                if (schoolAddressVM.getProvince() != null && schoolAddressVM.getCity() != null &&
                        schoolAddressVM.getArea() != null) {
                    binding.area.setHint(schoolAddressVM.getProvince() + " " +
                            schoolAddressVM.getCity() + " " + schoolAddressVM.getArea());
                } else {
                    binding.area.setHint("");
                }
            }
            binding.etContent.setText(schoolAddressVM.getSchoolAddress().getAddress());
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
        rlBg.setBackgroundResource(R.color.white);
        tvBaseTitle.setText("编辑/新增");
        tvBaseFunction.setText("保存");
        tvBaseFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staging set here is PersonalCenter, PersonalCenterSava and ImproveSchool;
                // other types, including Add and Edit, call saveSchoolAddress.
                if (schoolAddressVM.getEditType() == EditType.PersonalCenter ||
                        schoolAddressVM.getEditType() == EditType.PersonalCenterSava||
                        schoolAddressVM.getEditType()==EditType.ImproveSchool) {
                    // Without both coordinates the user is asked to pick an address and nothing is
                    // staged.
                    if (schoolAddressVM.getSchoolAddress().getLat() != null &&
                            schoolAddressVM.getSchoolAddress().getLng() != null) {
                        //进行数据设置
                        schoolVm.getSchoolBean().setLat(schoolAddressVM.getSchoolAddress().getLat());
                        schoolVm.getSchoolBean().setLng(schoolAddressVM.getSchoolAddress().getLng());
                        // The typed text wins over the picked address text, while coordinates and
                        // region come from schoolAddressVM.
                        schoolVm.getSchoolBean().setAddress(binding.etContent.getText().toString());
                        schoolVm.getSchoolBean().setProvince(schoolAddressVM.getProvince());
                        schoolVm.getSchoolBean().setCity(schoolAddressVM.getCity());
                        schoolVm.getSchoolBean().setArea(schoolAddressVM.getArea());
                        controller.popBackStack();
                    } else {
                        toast("请选择地址");
                    }
                } else {
                    // A null school address means nothing was picked, so no request is sent.
                    if (schoolAddressVM.getSchoolAddress() != null) {
                        loading();
                        //设置地址
                        schoolAddressVM.getSchoolAddress().setAddress(binding.etContent.getText().toString());
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", String.valueOf(schoolAddressVM.getSchoolAddress().getId()));
                        map.put("address", schoolAddressVM.getSchoolAddress().getAddress());
                        map.put("lng", schoolAddressVM.getSchoolAddress().getLng());
                        map.put("lat", schoolAddressVM.getSchoolAddress().getLat());
                        map.put("province",schoolAddressVM.getProvince());
                        map.put("city",schoolAddressVM.getCity());
                        map.put("area",schoolAddressVM.getArea());
                        // Posts the same seven keys as the enterprise save, to the school
                        // endpoint.
                        APIService.call(APIService.api().saveSchoolAddress(APIUtil.requestMap(map)),
                                new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        loaded();
                                        // Only a non-null body confirms success and pops back; a
                                        // null body leaves the screen open.
                                        if (o != null) {
                                            ToastUtil.toastLongMessage("保存成功");
                                            controller.popBackStack();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // On error the spinner closes and a short "add failed"
                                        // toast appears; the form keeps its contents.
                                        loaded();
                                        ToastUtil.toastShortMessage("添加失败");
                                    }
                                });
                    } else {
                        //没有地址条件
                        ToastUtil.toastShortMessage("请选择地址");
                    }
                }
            }
        });
    }


    /**
     * 申请必要权限
     */
    private void goToLocation() {
        // Asks in one PermissionX request for phone state, Wi-Fi and network state, fine and
        // coarse location, extra location commands and external storage read and write.
        PermissionX.init(mActivity)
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
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                    }
                });
    }

}
