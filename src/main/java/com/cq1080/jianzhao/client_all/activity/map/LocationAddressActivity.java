/*
 * Lets the user type a place name, searches for points of interest in the city given by the "city"
 * extra, and returns the tapped one to the caller. Each text change in the search box calls
 * doSearchQuery. That method starts an asynchronous search, remembers it in currentQuery and shows
 * a blocking progress dialog. The listener hides the dialog and fills the list only when the
 * result's query equals currentQuery, so replies to older keystrokes are dropped. Tapping a row
 * puts the address, coordinates and POI id into a RESULT_OK intent and finishes; MapActivity's
 * onActivityResult passes that intent on.
 */
package com.cq1080.jianzhao.client_all.activity.map;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.databinding.ActivityLocationAddressBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;

public class LocationAddressActivity extends AppCompatActivity {
    ActivityLocationAddressBinding binding;
    RVBindingAdapter<PoiItem> adapter;
    /** 进度条 */
    private ProgressDialog progDialog = null;
    String city;
    /** Query of the most recent search; only its results are shown. */
    private PoiSearch.Query currentQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkTheme(this,true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_address);
        // Read once here; every later query in doSearchQuery is limited to this city.
        city = getIntent().getStringExtra("city");
        binding.tvLocationCity.setText(city);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> {
            binding.editSearch.setText("");
        });
        //地址列表
        adapter = new RVBindingAdapter<PoiItem>(this, BR.poi) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                holder.itemView.setOnClickListener(p -> {
                    // The position is captured when the row is bound, so at tap time the item is
                    // looked up again in the current data list.
                    PoiItem item = getDataList().get(position);
                    Intent intent = new Intent(LocationAddressActivity.this, MapActivity.class);
                    intent.putExtra("address", getDataList().get(position).getCityName());
                    intent.putExtra("mMProvince", getDataList().get(position).getProvinceName());

                    //地址拼接
                    String provinceName = item.getProvinceName();
                    String cityName = item.getCityName();
                    String cityCode = item.getAdName();
                    // Builds the address text and leaves the city out when the province and city
                    // names match. Province "P", city "P", area "A" gives "PA", while "P", "C",
                    // "A" gives "PCA". This value replaces the "address" put earlier.
                    String addressa=provinceName.equals(cityName)?(provinceName+cityCode):(provinceName+cityName+cityCode);
                    intent.putExtra("address", addressa);
                    intent.putExtra("latitude", getDataList().get(position).getLatLonPoint().getLatitude());
                    intent.putExtra("longitude", getDataList().get(position).getLatLonPoint().getLongitude());
                    intent.putExtra("poiId", getDataList().get(position).getPoiId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public int getLayoutId() {return R.layout.item_address;}
        };
        binding.rvLocationAddress.setAdapter(adapter);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                // Input of only spaces trims to empty. It hides the clear icon and still goes on
                // to search with an empty keyword.
                if (query.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
                doSearchQuery(query);
            }
        });

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord) {
        showProgressDialog(keyWord);// 显示进度框
        // The category is an empty string, so only the keyword and the city narrow the search.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        // Stored before the asynchronous call so the listener can compare each reply with the
        // latest query.
        currentQuery = query;
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Hidden on every reply, whether or not its results are then shown.
                dissmissProgressDialog();// 隐藏对话框
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // By the time an older reply arrives, a newer keystroke has replaced
                        // currentQuery, so only the latest query's results reach the list.
                        if (result.getQuery().equals(currentQuery)) {// 是否是同一条
                            ArrayList<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                            adapter.setDataList(poiItems);
                        }
                    } else {
                        ToastUtil.toastShortMessage("对不起，没有搜索到相关数据！");
                    }
                } else {
                    Log.e("xx", "onPoiSearched error = " + rCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog(String title) {
        // One dialog is reused across searches; each call only updates its message and shows it
        // again. Making it not cancelable stops the user from dismissing it with back.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索:\n" + title);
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
}
