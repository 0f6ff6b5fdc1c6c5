/*
 * Shows one job position, chosen by the "id" intent extra, and lets the user apply, phone, chat,
 * collect, share and open navigation. main() starts two independent requests. The resume request
 * sets is_perfect_resume, which gates phone and chat. The detail request's success handler binds
 * the data, wires the click listeners, stores the company id and coordinates, then draws the map
 * and the two lists. The collect listener from handleClick() does nothing until mId and
 * mCompany_id are both non-zero. The embedded map view gets onCreate before initLocation() reads
 * it, and the lifecycle overrides forward resume, pause, state saving and destroy to it.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.PositionDetail;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityPositionDetailBinding;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.skyscape.skyscape_view.decoration.GridSpacingItemDecoration;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PositionDetailActivity extends BaseActivity<ActivityPositionDetailBinding> {

    /**
     * Position id from the "id" extra, 0 when the extra is absent; sent in the detail and collect
     * requests.
     */
    private int mId;
    /**
     * Copied from the detail response; it stays 0 until that arrives, which keeps the collect
     * listener from calling collect().
     */
    private int mCompany_id;
    /**
     * Work coordinates as strings from the detail response; initLocation() places no camera or
     * marker while either is null.
     */
    private String mCompany_work_lat;
    private String mCompany_work_lng;

    /**
     * Logs into the IM SDK with the credentials stored under "imUser" and "imPassword"; both
     * callbacks are empty, so the outcome is not reported here.
     */
    private void loginIM() {
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * Map controller taken from binding.map in initLocation(); it is null until the detail request
     * succeeds, and addMarkersToMap() relies on it being set.
     */
    private AMap aMap;

    @Override
    protected void main() {
        // Tapping the name view closes the screen and posts an Event on the default EventBus for
        // any subscriber.
        binding.tvName.setOnClickListener(v -> {
            finish();
            EventBus.getDefault().post(new Event());
        });
        // loaded() in the detail request's success and error paths clears this indicator.
        loading();
        // Login is attempted only when the SDK reports a status other than logged in, so reopening
        // the screen while logged in skips it.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            loginIM();
        }
        // Resume completeness arrives independently of the detail request; until this succeeds
        // is_perfect_resume stays 0, so the phone and chat buttons show the complete-resume toast
        // instead of acting.
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                is_perfect_resume = userResumeDetails.getIs_perfect_resume();
            }

            @Override
            public void onError(String msg) {

            }
        });

        // The map view must receive onCreate before initLocation() calls getMap(); null is passed
        // because no saved map state is restored here.
        binding.map.onCreate(null);
        mId = getIntent().getIntExtra("id", 0);
        Map<Object, Object> map = new HashMap<>();
        // The id is sent as a string, e.g. 42 becomes "42".
        map.put("id", mId + "");
        APIService.call(APIService.api().getUserPositionInfo(APIUtil.requestMap(map)), new OnCallBack<PositionDetail>() {
            @Override
            public void onSuccess(PositionDetail positionDetail) {
                loaded();
                // An is_delivery of 1 means already applied: the button gets the same text and
                // colour as deliver()'s success path and is made unclickable. Any other value
                // wires the button to deliver() for this position.
                if (positionDetail.getIs_delivery() == 1) {
                    binding.tvDeliver.setText("已投递");
                    binding.tvDeliver.setBackgroundColor(Color.parseColor("#CDCBCC"));
                    binding.tvDeliver.setClickable(false);
                } else {
                    binding.tvDeliver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deliver(positionDetail.getId());
                        }
                    });
                    binding.tvDeliver.setText("投递简历");
                    binding.tvDeliver.setBackgroundColor(Color.parseColor("#3DBCE4"));
                }

                // Binds the whole detail to the layout variable; the listeners below read their
                // fields from the same object.
                binding.setData(positionDetail);
                binding.tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Phone and chat both check login first (a non-empty token) and then
                        // resume completeness; each failing case shows a toast instead of acting.
                        if (!APIService.token.isEmpty()) {
                            if (is_perfect_resume == 0){
                                toast("请先完善简历");
                            }else {
                                // ACTION_DIAL opens the dialer with the company number filled in,
                                // without placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + positionDetail.getCompany_contact_phone()));
                                startActivity(intent);
                            }
                        } else {
                            toast("请先登录");
                        }
                    }
                });

                binding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!APIService.token.isEmpty()) {
                            if (is_perfect_resume == 0){
                                toast("请先完善简历");
                            }else {
                                // The contact request sends the position id, company id, type "1"
                                // and the company's IM user. Only on its success is a one-to-one
                                // chat opened with that IM user, titled with the detail's name.
                                Map<Object, Object> map = new HashMap<>();
                                map.put("id", positionDetail.getId());
                                map.put("school_or_company_id", positionDetail.getCompany_id());
                                map.put("type", "1");
                                map.put("contact_im_user", positionDetail.getCompany_im_user());
                                APIService.call(APIService.api().userContact(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        ChatInfo chatInfo = new ChatInfo();
                                        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                                        chatInfo.setId(positionDetail.getCompany_im_user());
                                        chatInfo.setChatName(positionDetail.getName());
                                        Intent intent1 = new Intent(PositionDetailActivity.this, UserChatActivity.class);
                                        intent1.putExtra("chatInfo", chatInfo);
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                });
                            }
                        } else {
                            toast("请先登录");
                        }
                    }
                });


                // The icon follows is_collect: 1 shows the selected drawable, any other value the
                // plain one; collect() repeats this check after its request.
                if (positionDetail.getIs_collect() == 1) {
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_s));
                } else {
                    binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect));
                }
                binding.ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positionDetail.getPosition_category_id();
                        String token = APIService.token;
                        ShareDialog dialog = new ShareDialog(PositionDetailActivity.this);
                        dialog.builder();
                        dialog.setCancelable(true);
                        dialog.setCancelOutside(true);
                        dialog.setCancel();
                        // setShare gets two listeners that differ only in the first argument to
                        // ShareUtil.share (2, then 1). Both share the description, a picture from
                        // CommonUtil, ShareUtil.SHARE_URL and the name, then dismiss the dialog.
                        dialog.setShare(v1 -> {
                            ShareUtil.share(2, positionDetail.getDescribe(), CommonUtil.getSharePic(PositionDetailActivity.this), ShareUtil.SHARE_URL, positionDetail.getName());
                            dialog.dismiss();
                        }, v1 -> {
                            ShareUtil.share(1, positionDetail.getDescribe(), CommonUtil.getSharePic(PositionDetailActivity.this), ShareUtil.SHARE_URL, positionDetail.getName());
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                });

                binding.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a geo URI with the coordinates and an encoded label; e.g. lat
                        // 29.5, lng 106.5 and name "A B" give geo:29.5,106.5?q=29.5,106.5(A%20B).
                        Uri gmmIntentUri = Uri.parse("geo:" + positionDetail.getCompany_work_lat() + "," + positionDetail.getCompany_work_lng() + "?q=" + positionDetail.getCompany_work_lat() + "," + positionDetail.getCompany_work_lng() + "(" + Uri.encode(positionDetail.getCompany_name()) + ")");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // resolveActivity returns null when no installed app handles the URI. A
                        // toast then replaces startActivity, which would otherwise throw
                        // ActivityNotFoundException.
                        if (mapIntent.resolveActivity(getPackageManager()) == null) {
                            toast("请先安装第三方导航软件");
                        } else {
                            startActivity(mapIntent);
                        }
                    }
                });
                // These must be set before initLocation(), which reads the coordinates; the
                // company id also unlocks the collect listener.
                mCompany_id = positionDetail.getCompany_id();
                mCompany_work_lat = positionDetail.getCompany_work_lat();
                mCompany_work_lng = positionDetail.getCompany_work_lng();
                initLocation();
                // Welfare tags render through data binding alone (setPresentor is empty), laid out
                // by a flexbox manager in rows from the start edge.
                RVBindingAdapter<String> adapterLable = new RVBindingAdapter<String>(PositionDetailActivity.this, BR.data) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_welfare;
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {

                    }
                };
                adapterLable.refresh(positionDetail.getWelfare());
                FlexboxLayoutManager manager = new FlexboxLayoutManager(PositionDetailActivity.this);
                manager.setFlexDirection(FlexDirection.ROW);
                manager.setJustifyContent(JustifyContent.FLEX_START);
                binding.rvLable.setLayoutManager(manager);
                binding.rvLable.setAdapter(adapterLable);
                // Each company image cell loads its URL and, when tapped, opens the whole list in
                // the image viewer at that position.
                RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(PositionDetailActivity.this, BR.data) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        ItemPhotoR10Binding binding = (ItemPhotoR10Binding) holder.getBinding();
                        CommonUtil.loadNoErrorPic(getDataList().get(position), binding.imageView4);
                        holder.itemView.setOnClickListener(v -> {
                            ImageViewerHelper.INSTANCE.showImages(PositionDetailActivity.this, getDataList(), position, false);
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_photo_r10;
                    }
                };
                // Four-column grid with 14dp spacing; the decoration is added here, and this
                // handler runs once for each detail request made in main().
                binding.rvXxz.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(14), false));
                binding.rvXxz.setLayoutManager(new GridLayoutManager(PositionDetailActivity.this, 4));
                adapter.refresh(positionDetail.getEnterprise_image());
                binding.rvXxz.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {
                // Clears the loading indicator on failure too; the buttons keep their layout
                // defaults and collect stays inert because mCompany_id remains 0.
                loaded();
            }
        });
    }

    /**
     * 0 blocks phone and chat; the resume request's success callback overwrites it.
     */
    private int is_perfect_resume = 0;

    /**
     * Posts the resume to position id. On success the button switches to the delivered look, loses
     * its listener and is disabled, so a second tap cannot post again. On error nothing changes
     * and the button stays active.
     */
    private void deliver(int id) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("投递成功");
                binding.tvDeliver.setText("已投递");
                binding.tvDeliver.setBackgroundColor(Color.parseColor("#CDCBCC"));
                binding.tvDeliver.setOnClickListener(null);
                binding.tvDeliver.setClickable(false);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    @Override
    protected void handleClick() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mId is 0 without the extra, and mCompany_id is 0 until the detail request
                // succeeds.
                if (mId != 0 && mCompany_id != 0) {
                    collect();
                }
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Sends the collect request, then re-fetches the detail with the same map (company_id
     * included) and redraws the icon from the returned is_collect, rather than flipping the icon
     * locally. A failure in either call leaves the icon as it was.
     */
    private void collect() {
        HashMap map = new HashMap<>();
        map.put("id", mId);
        map.put("company_id", mCompany_id);
        APIService.call(APIService.api().collectPosition(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                APIService.call(APIService.api().getUserPositionInfo(APIUtil.requestMap(map)), new OnCallBack<PositionDetail>() {
                    @Override
                    public void onSuccess(PositionDetail positionDetail) {

                        if (positionDetail.getIs_collect() == 1) {
                            binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect_s));
                        } else {
                            binding.ivCollect.setBackground(getResources().getDrawable(R.drawable.ic_collect));
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Scroll and zoom gestures and the zoom controls are turned off, so the map is a fixed
     * preview; navigation is opened from the rl area instead.
     */
    private void initLocation() {
        aMap = binding.map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScrollGesturesEnabled(false); // 禁用滑动手势
        uiSettings.setZoomGesturesEnabled(false); // 禁用缩放手势
        uiSettings.setZoomControlsEnabled(false); // 隐藏缩放控件
        // Both strings must parse as decimals, or Double.valueOf throws NumberFormatException; the
        // camera centres on the point at zoom 15 and one marker is added.
        if (mCompany_work_lat != null && mCompany_work_lng != null) {
            LatLng postDetailtLatLng = new LatLng(Double.valueOf(mCompany_work_lat), Double.valueOf(mCompany_work_lng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(postDetailtLatLng, 15.0f));
            LatLng companyLatLng = new LatLng(Double.valueOf(mCompany_work_lat), Double.valueOf(mCompany_work_lng));
            addMarkersToMap(companyLatLng);
        }
    }

    private void addMarkersToMap(LatLng latlng) {
        // Clearing first leaves at most one marker even if this runs again; the marker's info
        // window is shown at once.
        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .draggable(true))
                .showInfoWindow();
    }

    @Override
    protected int layout() {
        return R.layout.activity_position_detail;
    }

    /**
     * The map view is driven by these forwarded callbacks, so it resumes, pauses, saves state and
     * is destroyed together with the activity.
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
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行地图的onDestroy()，销毁地图
        binding.map.onDestroy();
    }
}
