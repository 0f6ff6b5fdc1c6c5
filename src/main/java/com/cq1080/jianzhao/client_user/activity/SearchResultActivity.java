/*
 * Paged position search for a keyword and the stored city. RefreshViewUtil drives pull-to-refresh
 * and load-more, which call refresh and loadMore with a page number. Both build a map of page, key
 * and city and query userSearchPosition. Each row shows a formatted salary, the avatar, welfare
 * tags, a resume-delivery button and a link to the detail page. Editing the keyword or picking a
 * new city starts a fresh refresh. The adapter field is captured from the paging callbacks so the
 * text watcher can clear the list.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserSearchResult;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivitySearchResultBinding;
import com.cq1080.jianzhao.databinding.ItemRvPositionBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.StringUtils;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {

    /**
     * Current keyword: taken from the "key" extra, then replaced on each text change and emptied
     * by the cancel icon.
     */
    private String mKey;
    /**
     * Assigned by the first refresh or loadMore callback. Until then it is null, and the text
     * watcher's empty-key branch uses it.
     */
    private RVBindingAdapter<UserSearchResult> adapter;
    private RefreshView<UserSearchResult> mRefreshView;
    private String city = "重庆市";
    /**
     * Rebuilt for each request and kept only so the cancel icon can drop the key from the last
     * map.
     */
    private Map<Object, Object> mMap;

    @Override
    protected int layout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        mKey = intent.getStringExtra("key");
        requestSearchData();
        binding.editSearch.setText(mKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same default-city rule and "city" key as SearchActivity, so both screens show the same
        // city.
        if (TextUtils.isEmpty(SPUtil.getString("city"))) {
            binding.tvCity.setText(city);
            SPUtil.setString("city", city);
        } else {
            binding.tvCity.setText(SPUtil.getString("city"));
        }
    }

    /**
     * 请求搜索数据
     */
    private void requestSearchData() {

        RefreshViewUtil<UserSearchResult> refreshViewUtil = new RefreshViewUtil<>(this, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        mRefreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);

        // Binds rows to item_rv_position through BR.data. The callback sends each page request to
        // refresh or loadMore and each row bind to the presenter below.
        refreshViewUtil.createAdapter(R.layout.item_rv_position, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<UserSearchResult>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshlayout, RVBindingAdapter<UserSearchResult> adapter) {
                        refresh(page, refreshlayout, adapter);
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshlayout, RVBindingAdapter<UserSearchResult> adapter) {
                        loadMore(page, refreshlayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, UserSearchResult data, int position, RVBindingAdapter<UserSearchResult> adapter) {

                        ItemRvPositionBinding inviteBinding = (ItemRvPositionBinding) holder.getBinding();
                        inviteBinding.tvPosition.setText(data.getPosition_name());
                        String min_salary = data.getMin_salary();
                        String max_salary = data.getMax_salary();
                        String money;
                        // Salary text rules in order: "面谈" on either side wins, then "50k以上" on
                        // either side. Otherwise, equal bounds give one number plus "k", and
                        // different bounds give "min-max" plus "k", both built from keepNumbers.
                        if (min_salary.equals("面谈") || max_salary.equals("面谈")) {
                            money = "面谈";
                        } else {
                            if (min_salary.equals("50k以上") || max_salary.equals("50k以上")) {
                                money = "50k以上";
                            } else {
                                if (min_salary.equals(max_salary)) {
                                    money = StringUtils.keepNumbers(max_salary) + "k";
                                } else {
                                    money = StringUtils.keepNumbers(min_salary) + "-" + StringUtils.keepNumbers(max_salary) + "k";
                                }
                            }
                        }
                        inviteBinding.tvSalary.setText(money);
                        inviteBinding.tvCompany.setText(data.getName());

                        Glide.with(inviteBinding.ivHead)
                                .load(data.getAvatar())
                                .placeholder(R.drawable.xx)
                                .error(R.drawable.xx)
                                .into(inviteBinding.ivHead);

                        //福利
                        RVBindingAdapter<String> welfareAdapter = new RVBindingAdapter<String>(SearchResultActivity.this, BR.data) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            }

                            @Override
                            public void setPresentor(SuperBindingViewHolder holder, int position) {

                            }
                        };

                        welfareAdapter.refresh(data.getWelfare());

                        inviteBinding.rvLable.setAdapter(welfareAdapter);

                        // is_delivery 1 means the resume was already sent: the button is greyed
                        // and made inert.
                        if (data.getIs_delivery() == 1) {
                            inviteBinding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                            inviteBinding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                            // The listener is cleared explicitly because recycled rows could
                            // otherwise keep the delivery handler bound for an earlier item.
                            inviteBinding.tvBtn.setOnClickListener(null);
                            inviteBinding.tvBtn.setClickable(false);
                        } else {
                            inviteBinding.tvBtn.setBackgroundResource(R.drawable.l3_bg_btn_stroke);
                            inviteBinding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                            inviteBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //请求数据投递简历
                                    deliver(data.getId(), position, adapter);
                                }
                            });
                        }

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转到详情页面
                                startActivity(new Intent(SearchResultActivity.this, PositionDetailActivity.class).putExtra("id", data.getId()));
                            }
                        });

                    }
                });

        mRefreshView.autoRefresh();

    }

    /**
     * Posts the position id. On success it marks the item at the bound position as delivered and
     * rebinds only that row, which turns its button grey. Errors are ignored, so the button stays
     * active for another try.
     */
    private void deliver(int id, int position, RVBindingAdapter<UserSearchResult> adapter) {
        Map<Object, Object> resultMap = new HashMap<>();
        //请求数据投递简历
        resultMap.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(resultMap)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                //刷新当前条目
                adapter.getDataList().get(position).setIs_delivery(1);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String errorNoteKey) {
            }
        });
    }


    private void refresh(int page, RefreshLayout refreshlayout, RVBindingAdapter<UserSearchResult> adapter) {
        this.adapter = adapter;
        // A fresh map per request, so only the page, key and city of this call are sent.
        mMap = new HashMap<>();
        mMap.put("page", page);
        if (mKey != null && !TextUtils.isEmpty(mKey)) {
            mMap.put("key", mKey);
        } else {
            if (mMap.containsKey("key")) {
                mMap.remove("key");
            }
        }
        // The city is read at request time, so autoRefresh after a city change queries the new
        // city.
        mMap.put("city", SPUtil.getString("city"));
        loge("参数" + mMap.toString());
        APIService.call(APIService.api().userSearchPosition(APIUtil.requestMap(mMap)), new OnCallBack<List<UserSearchResult>>() {
            @Override
            public void onSuccess(List<UserSearchResult> response) {
                // The list is cleared before filling, so a refresh replaces earlier pages instead
                // of appending. removeNoDataView runs before showNoDataView so the empty view is
                // never added twice.
                adapter.clear();
                adapter.notifyDataSetChanged();
                if (response != null && response.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(response);
                } else {
                    mRefreshView.removeNoDataView();
                    mRefreshView.showNoDataView();
                }
                // The refresh indicator is finished on both success and error, so it never stays
                // spinning.
                refreshlayout.finishRefresh(true);
            }

            @Override
            public void onError(String errorNoteKey) {
                refreshlayout.finishRefresh(true);
            }
        });
    }

    private void loadMore(int page, RefreshLayout refreshlayout, RVBindingAdapter<UserSearchResult> adapter) {
        this.adapter = adapter;
        mMap = new HashMap<>();
        mMap.put("page", page);
        if (mKey != null && !TextUtils.isEmpty(mKey)) {
            mMap.put("key", mKey);
        } else {
            if (mMap.containsKey("key")) {
                mMap.remove("key");
            }
        }
        mMap.put("city", SPUtil.getString("city"));
        APIService.call(APIService.api().userSearchPosition(APIUtil.requestMap(mMap)), new OnCallBack<List<UserSearchResult>>() {
            @Override
            public void onSuccess(List<UserSearchResult> response) {
                // A non-empty page is appended. An empty page calls finishLoadMoreWithNoMoreData,
                // which stops further load-more requests.
                if (response != null && response.size() > 0) {
                    adapter.loadMore(response);
                    refreshlayout.finishLoadMore(true);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onError(String errorNoteKey) {
                // A failed page ends loading with false, marking the attempt as unsuccessful.
                refreshlayout.finishLoadMore(false);
            }
        });


    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit reruns the search: a non-empty key triggers autoRefresh, while an empty
            // key clears the list without a request.
            String key = s.toString().trim();
            loge("文字" + key);
            mKey = key;
            if (mKey != null && !TextUtils.isEmpty(mKey)) {
                mRefreshView.autoRefresh();
            } else {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }

            if (TextUtils.isEmpty(key)) {
                binding.ivCancel.setVisibility(View.GONE);
            }else {
                binding.ivCancel.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void handleClick() {
        binding.editSearch.addTextChangedListener(new SearchTextWatcher());
        binding.tvSearch.setOnClickListener(s -> finish());
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which empties the list. mKey and the
                // last map's key are then reset.
                binding.editSearch.setText("");
                mKey = "";
                if (mMap!=null&&mMap.containsKey("key")){
                    mMap.remove("key");
                }

            }
        });

        binding.tvCity.setOnClickListener(v -> {
            //跳转到选择页面
            Intent intent = new Intent(this, ChooseCityActivity.class);
            startActivityForResult(intent, 1);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //得到城市信息
                refreshCity(data);
            }
        }
    }

    private void refreshCity(Intent data) {
        String city = data.getStringExtra("city");
        binding.tvCity.setText(city);
        SPUtil.setString("city", city);
        // Persists the chosen city and reloads the results, because refresh reads the city from
        // SPUtil.
        mRefreshView.autoRefresh();
    }
}
