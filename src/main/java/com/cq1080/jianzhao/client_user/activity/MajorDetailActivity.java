/*
 * Shows one major's detail page. The "id" extra drives a getProfessionalInfo request, and its
 * MajorDetails result is bound to the layout. That result also wires the click handlers, the photo
 * grid and a static map. A separate getUserResumeInfo request stores is_perfect_resume, which the
 * phone and chat buttons check together with APIService.token. The fields mId, mSchool_id and the
 * two coordinate strings are filled here and read later by collect() and initLocation(). The
 * MapView gets onCreate first, and the activity's lifecycle callbacks are forwarded to it.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.MajorDetails;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_all.activity.LookMapActivity;
import com.cq1080.jianzhao.databinding.ActivityMajorDetailBinding;
import com.cq1080.jianzhao.databinding.ItemPhotoR10Binding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.view.ShareDialog;
import com.draggable.library.extension.ImageViewerHelper;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.skyscape.skyscape_view.decoration.GridSpacingItemDecoration;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.HashMap;
import java.util.Map;

public class MajorDetailActivity extends BaseActivity<ActivityMajorDetailBinding>{

    /**
     * Map handle taken from the binding's MapView in initLocation, so it stays null until the
     * detail request succeeds.
     */
    private AMap aMap;
    /**
     * mId comes from the intent and is 0 when the extra is absent; mSchool_id comes from the
     * detail response. collect() is only sent when both are non-zero. is_perfect_resume stays 0
     * until the resume request returns, so a tap before then is treated as an incomplete resume.
     */
    private int mId,mSchool_id,is_perfect_resume = 0;
    /**
     * Coordinates are kept as the strings from the response and parsed to doubles only in
     * initLocation.
     */
    private String mCompany_work_lat,mCompany_work_lng;

    @Override
    protected int layout() {
        return R.layout.activity_major_detail;
    }

    @Override
    protected void main() {
        // The MapView is started with a null bundle, so its camera and marker are rebuilt from the
        // response each time.
        binding.map.onCreate(null);
        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is still sent as the id.
        mId = intent.getIntExtra("id",0);
        Map<Object, Object> map = new HashMap<>();
        map.put("id",mId);

        // Logs in to the IM SDK only when not already logged in, so the chat button can open a
        // conversation later; the login outcome is ignored.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            loginIM();
        }

        // Runs independently of the detail request, so the two callbacks can arrive in either
        // order; an error leaves is_perfect_resume at 0.
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                is_perfect_resume = userResumeDetails.getIs_perfect_resume();
            }

            @Override
            public void onError(String error) {}
        });

        // Paired with loaded() in both the success and the error callback of the detail request
        // below.
        loading();

        APIService.call(APIService.api().getProfessionalInfo(APIUtil.requestMap(map)), new OnCallBack<MajorDetails>() {
            @Override
            public void onSuccess(MajorDetails majorDetails) {
                loaded();
                binding.setData(majorDetails);

                binding.tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: an empty token means not logged in and only shows a
                        // toast. Next, an is_perfect_resume of 0 shows a resume prompt. Only when
                        // both pass does the dialer open with "tel:" plus the school's contact
                        // phone.
                        if (!APIService.token.isEmpty()){
                            if (is_perfect_resume == 0){
                                toast("请先完善简历");
                            }else {
                                // ACTION_DIAL only opens the dialer with the number filled in; it
                                // does not place the call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + majorDetails.getSchool_contact_phone()));
                                startActivity(intent);
                            }
                        }else toast("请先登录");
                    }
                });

                // An is_collect of 1 shows the filled icon; any other value shows the outline
                // icon.
                if (majorDetails.getIs_collect() == 1)
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_s));
                else
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect));

                // Stored in fields so the collect listener from handleClick and initLocation can
                // use them after this callback returns.
                mSchool_id = majorDetails.getSchool_id();
                mCompany_work_lat = majorDetails.getSchool_work_lat();
                mCompany_work_lng = majorDetails.getSchool_work_lng();
                initLocation();



                // Adapter over image URL strings. Each cell loads its URL, and a tap opens the
                // image viewer over the whole list, starting at the tapped position.
                RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(MajorDetailActivity.this, BR.data) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        ItemPhotoR10Binding binding = (ItemPhotoR10Binding) holder.getBinding();
                        CommonUtil.loadPic(getDataList().get(position), binding.imageView4);
                        holder.itemView.setOnClickListener(v ->
                                ImageViewerHelper.INSTANCE.showImages(MajorDetailActivity.this, getDataList(), position,false));
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_photo_r10;
                    }
                };
                // Four columns with 14dp spacing; the decoration's count matches the
                // GridLayoutManager span count of 4 on the next line.
                binding.rvXxz.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(14), false));
                binding.rvXxz.setLayoutManager(new GridLayoutManager(MajorDetailActivity.this, 4));
                // The data is filled before the adapter is attached to the RecyclerView.
                adapter.refresh(majorDetails.getEnterprise_image());
                binding.rvXxz.setAdapter(adapter);

                // The sign-up button passes the school id, not the major id, to BaoMingActivity.
                binding.tvBm.setOnClickListener(v -> showBMDialog(majorDetails.getSchool_id()));

                if (majorDetails.getIs_collect() == 1){
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_s));
                }else {
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect));
                }

                // Builds a share dialog with two targets. The first listener passes 2 and the
                // second passes 1 to ShareUtil.share. Both send the description as text, the
                // common share picture and URL, and the major name as title, then dismiss the
                // dialog.
                binding.ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        majorDetails.getSchool_professional_id();
                        String token = APIService.token;

                        ShareDialog dialog = new ShareDialog(MajorDetailActivity.this);
                        dialog.builder();
                        dialog.setCancelable(true);
                        dialog.setCancelOutside(true);
                        dialog.setCancel();
                        dialog.setShare(v1 -> {
                            ShareUtil.share(2, majorDetails.getDescription(),
                                    CommonUtil.getSharePic(MajorDetailActivity.this), ShareUtil.SHARE_URL, majorDetails.getName());
                            dialog.dismiss();
                        }, v1 -> {
                            ShareUtil.share(1, majorDetails.getDescription(),
                                    CommonUtil.getSharePic(MajorDetailActivity.this), ShareUtil.SHARE_URL, majorDetails.getName());
                            dialog.dismiss();
                        });
                        dialog.show();

                    }
                });
                // Tapping the map area opens LookMapActivity with the raw coordinate strings, not
                // the parsed LatLng.
                binding.cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MajorDetailActivity.this,LookMapActivity.class)
                                .putExtra("lat", majorDetails.getSchool_work_lat())
                                .putExtra("lng", majorDetails.getSchool_work_lng()));
                    }
                });

                // Uses the same login and resume checks as the phone button. The contact is then
                // recorded on the server with type "2" and the school's IM user, and a chat opens
                // only after that request succeeds.
                binding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!APIService.token.isEmpty()){
                            if (is_perfect_resume == 0){
                                toast("请先完善简历");
                            }else {
                                Map<Object, Object> map = new HashMap<>();
                                map.put("id",majorDetails.getId());
                                map.put("school_or_company_id",majorDetails.getSchool_id());
                                map.put("type","2");
                                map.put("contact_im_user",majorDetails.getSchool_im_user());

                                APIService.call(APIService.api().userContact(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // One-to-one (C2C) conversation whose id is the school's
                                        // IM user as a string and whose title is the major name.
                                        // It is passed to UserChatActivity under the "chatInfo"
                                        // extra.
                                        ChatInfo mCurrentChatInfo = new ChatInfo();
                                        mCurrentChatInfo.setType(V2TIMConversation.V2TIM_C2C);
                                        mCurrentChatInfo.setId(majorDetails.getSchool_im_user()+"");
                                        mCurrentChatInfo.setChatName(majorDetails.getName());
                                        Intent intent = new Intent(MajorDetailActivity.this, UserChatActivity.class);
                                        intent.putExtra("chatInfo", mCurrentChatInfo);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        loge("asdf");
                                    }
                                });
                            }
                        }else {
                            toast("请先登录");
                        }
                    }
                });
            }

            // On failure the loading state ends and the server message is shown; no click handlers
            // are wired, so the page stays without data.
            @Override
            public void onError(String error) {
                loaded();
                toast(error);
            }
        });

    }

    @Override
    protected void handleClick() {
        // Until the detail response sets mSchool_id, taps on the collect icon do nothing.
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mId != 0 && mSchool_id != 0)
                collect();
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void showBMDialog(int school_id) {
        startActivity(new Intent(this, BaoMingActivity.class)
                .putExtra("id", school_id));
    }

    /**
     * Sends id and school_id to collectProfessional, then requests the detail again with the same
     * map. The icon is redrawn from the returned is_collect, so it shows the server's state rather
     * than a locally flipped value. An error in either request leaves the icon as it was.
     */
    private void collect(){
        HashMap map = new HashMap<>();
        map.put("id", mId);
        map.put("school_id", mSchool_id);
        APIService.call(APIService.api().collectProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                APIService.call(APIService.api().getProfessionalInfo(APIUtil.requestMap(map)), new OnCallBack<MajorDetails>() {
                    @Override
                    public void onSuccess(MajorDetails majorDetails) {
                        if (majorDetails.getIs_collect() == 1)
                            binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_s));
                        else
                            binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect));

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    private void initLocation() {
        aMap = binding.map.getMap();

        // Scrolling, zoom gestures and zoom controls are all turned off, so the embedded map is a
        // fixed preview; full interaction happens in LookMapActivity.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        // Both coordinates must be numeric strings. If either is null or non-numeric, the camera
        // and marker are left unset. The camera is centred at zoom 15.
        LatLng latLng;
        try {
            latLng = new LatLng(Double.valueOf(mCompany_work_lat), Double.valueOf(mCompany_work_lng));
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));

        // The strings are parsed a second time here, after they have already passed the check
        // above.
        addMarkersToMap(new LatLng(Double.valueOf(mCompany_work_lat), Double.valueOf(mCompany_work_lng)));

    }

    private void addMarkersToMap(LatLng LatLng) {
        // clear() removes any earlier markers, so a repeated call still leaves exactly one marker.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(LatLng)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                //设置Marker可拖动
                .draggable(true);

        Marker marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle forwarded to it; the same pattern repeats in
        // onPause, onSaveInstanceState and onDestroy below.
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
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    /**
     * Credentials are read through SPUtil under the keys "imUser" and "imPassword"; both success
     * and error callbacks are empty.
     */
    private void loginIM(){
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }

        });
    }

}
