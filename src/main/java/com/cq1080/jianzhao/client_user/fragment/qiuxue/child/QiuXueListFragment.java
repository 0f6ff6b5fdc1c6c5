/*
 * Shows a paged, pull-to-refresh list of Major items from getProfessionalList, filtered by the
 * type and category id given to newInstance. onCreate reads those arguments. main() copies
 * coordinates from HomeVM and subscribes to the activity-scoped QiuXueVM, so that a change of
 * tuition range, order, city or refresh flag reloads the list. It then builds the RefreshView and
 * starts a first refresh. refresh and loadMore send the same query fields and differ only in how
 * the result is applied to the adapter.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuxue.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Major;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.client_user.vm.QiuXueVM;
import com.cq1080.jianzhao.client_user.vm.QiuZhiVM;
import com.cq1080.jianzhao.databinding.FragmentQiuXueListBinding;
import com.cq1080.jianzhao.databinding.ItemRvMajorBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业列表页
 */
public class QiuXueListFragment extends BaseFragment<FragmentQiuXueListBinding> {
    private RefreshView<Major> mRefreshView;
    private HomeVM homeVM;
    /**
     * Category id as text, sent as school_professional_id; "0" for a 推荐 tab, and null when the
     * fragment has no arguments.
     */
    private String positionId;
    /**
     * Sent as the type field; it stays 0 when no arguments were set.
     */
    private int mode;
    private QiuZhiVM mQiuZhiVM;
    private LocationUtil mLocationUtil;
    /**
     * Sort index as text, replaced by values from the order LiveData; it is "0" until one arrives.
     */
    private String order = "0";
    /**
     * Computed once at construction: the stored city, or the fixed default when the stored value
     * is empty. Later values come from QiuXueVM.
     */
    private String city = SPUtil.getString("city").isEmpty() ? "重庆市" : SPUtil.getString("city");
    /**
     * Stay null when HomeVM has no coordinate, and are then put into the request map as null.
     */
    private Double lat;
    private Double lng;
    /**
     * Tuition bounds from the filter screen; they stay null until QiuXueVM delivers a value.
     */
    private String min;
    private String max;
    private QiuXueVM mQiuXueVM;

    @Override
    protected void main() {
        //获取坐标信息
        homeVM = new ViewModelProvider(mActivity).get(HomeVM.class);
        // The coordinates are copied only once here, so later changes in HomeVM do not reach this
        // page.
        if (homeVM.getLat() != null)
            lat = homeVM.getLat();
        if (homeVM.getLng() != null)
            lng = homeVM.getLng();
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        mQiuXueVM = new ViewModelProvider(mActivity).get(QiuXueVM.class);
        // Each observer stores the new value and triggers a reload, so a filter or sort change in
        // the parent fragment updates every page in the activity.
        refreshView();
        RefreshViewUtil<Major> refresh = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refresh
                .getRefreshView();
        // Vertical spacing of 5 dp between items.
        mRefreshView.setItemDecoration(RecyclerView.VERTICAL, DensityUtil.dp2px(5), false);
        // A zero header height leaves no visible pull-down header.
        mRefreshView.getSmartRefreshLayout().setHeaderHeight(0);
        refresh.createAdapter(R.layout.item_rv_major, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Major>() {
                    @Override
                    public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<Major> adapter) {
                        QiuXueListFragment.this.loadMore(page, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<Major> adapter) {
                        QiuXueListFragment.this.refresh(page, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Major bean, int position, RVBindingAdapter<Major> adapter) {
                        ItemRvMajorBinding binding = (ItemRvMajorBinding) holder.getBinding();
                        binding.tvName.setText(bean.getProfessional_name());
                        binding.tvSchool.setText(bean.getName());
                        // The cast to int drops any fraction, so a tuition of 1999.9 is shown as
                        // "1999元/期".
                        binding.tvPrice.setText(((int) bean.getTuition()) + "元/期");
                        // The same drawable serves as placeholder and as error image, so a missing
                        // or failed avatar looks the same.
                        Glide.with(binding.ivPic).load(bean.getAvatar())
                                .placeholder(R.drawable.xx).error(R.drawable.xx).into(binding.ivPic);
                        binding.tvAddress.setText(bean.getProvince() + " " + bean.getCity());
                        // Opens MajorDetailActivity with the item's id under the key "id".
                        holder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, MajorDetailActivity.class).putExtra("id", bean.getId())));
                    }
                });
        // First load; it goes through requestRefresh and then refresh().
        mRefreshView.autoRefresh();
        // Any value posted to isRefresh, true or false, reloads the list; the value itself is
        // ignored.
        mQiuXueVM.getIsRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                mRefreshView.autoRefresh();
            }
        });
    }

    private void refreshView() {
        // Links each filter in QiuXueVM to the matching request field; observing with this
        // fragment as owner ties the subscriptions to its lifecycle.
        mQiuXueVM.getMin_salary().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                min = s;
                mRefreshView.autoRefresh();
            }
        });
        mQiuXueVM.getMax_salary().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                max = s;
                mRefreshView.autoRefresh();
            }
        });
        mQiuXueVM.getOrder().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                order = s;
                mRefreshView.autoRefresh();
            }
        });
        mQiuXueVM.getCity().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                city = s;
                mRefreshView.autoRefresh();
            }
        });
    }

    /**
     * Requests the given page with the same fields as refresh. A non-empty page is appended, while
     * an empty or null page marks the end so no more pages are requested. An error ends the load
     * as successful without appending anything.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<Major> adapter) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("city", city);
        objectMap.put("page", page);
        objectMap.put("lng", lng);
        objectMap.put("lat", lat);
        objectMap.put("order", order);
        // mode becomes text by concatenation, for example 1 becomes "1".
        objectMap.put("type", mode + "");
        objectMap.put("school_professional_id", positionId);
        objectMap.put("min_tuition", min);
        objectMap.put("max_tuition", max);
        APIService.call(APIService.api().getProfessionalList(APIUtil.requestMap(objectMap)), new OnCallBack<List<Major>>() {
            @Override
            public void onSuccess(List<Major> list) {
                if (list != null && list.size() > 0) {
                    adapter.loadMore(list);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reloads from the given page. The adapter is cleared before the result is checked, so an
     * empty or null result leaves an empty list and shows the no-data view. An error only ends the
     * refresh state and keeps the old items.
     */
    private void refresh(int page, RefreshLayout refreshLayout, RVBindingAdapter<Major> adapter) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("city", city);
        objectMap.put("page", page);
        objectMap.put("lng", lng);
        objectMap.put("lat", lat);
        objectMap.put("order", order);
        objectMap.put("type", mode + "");
        objectMap.put("school_professional_id", positionId);
        objectMap.put("min_tuition", min);
        objectMap.put("max_tuition", max);
        // Logs the full parameter map of each refresh.
        logE("参数" + objectMap);
        APIService.call(APIService.api().getProfessionalList(APIUtil.requestMap(objectMap)), new OnCallBack<List<Major>>() {
            @Override
            public void onSuccess(List<Major> list) {
                adapter.clear();
                if (list != null && list.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(list);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @Override
    protected void handleClick() {
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    /**
     * The values go into a Bundle rather than fields, so the fragment can read them again when it
     * is recreated. For example, newInstance(2, 0) yields type "2" and school_professional_id "0".
     */
    public static QiuXueListFragment newInstance(int mode, int id) {
        QiuXueListFragment fragment = new QiuXueListFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, positionId stays null and mode stays 0.
        if (getArguments() != null) {
            positionId = String.valueOf(getArguments().getInt("id"));
            mode = getArguments().getInt("mode");
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_qiu_xue_list;
    }

}
