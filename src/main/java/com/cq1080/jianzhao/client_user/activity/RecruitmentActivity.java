/*
 * Shows a paged three-column grid of either well-known enterprises or schools, chosen by the
 * "type" extra: 1 uses getFamousEnterprises, and any other value uses getFamousSchool.
 * RefreshViewUtil wraps the container and calls back for refresh and load-more. Each callback
 * requests one page and feeds the result both to the adapter and to the activity-scoped
 * RecruitmentVM. When the view model already holds a list, it is shown directly instead of making
 * a request. Tapping an item opens RecruitmentDetailActivity with the item's id and the same type.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Enterprise;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.ActivityRecuritBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitmentActivity extends BaseActivity<ActivityRecuritBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_recurit;
    }

    @Override
    protected void main() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Defaults to 0 when the extra is missing. The title is set only for 1 and 2, but every
        // value except 1 loads schools.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.tvTitle.setText("名企招工");
        } else if (type == 2) {
            binding.tvTitle.setText("名校招生");
        }

        // The view model belongs to this activity, and its stored list is checked at the end of
        // main to decide whether to fetch.
        RecruitmentVM recruitmentVM = new ViewModelProvider(this).get(RecruitmentVM.class);
        RefreshViewUtil recruitViewUtil = new RefreshViewUtil<>(this, binding.container);
        recruitViewUtil.setMargin(15, 0, 15, 10);
        RefreshView refreshView = recruitViewUtil.getRefreshView();
        refreshView.setGridLayoutManager(3, 10, 10);
        recruitViewUtil.createAdapter(R.layout.item_rv_recruitment, BR.enterprise)
                .handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<Enterprise>() {
            @Override
            public void requestLoadMore(int nowPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Enterprise> adapter) {
                // Only the page number is sent, and pageSize is not used. The request and the
                // handling of its result are the same for both types except for the endpoint.
                Map<Object, Object> map = new HashMap<>();
                map.put("page", nowPage);
                if (type == 1) {
                    APIService.call(APIService.api().getFamousEnterprises(APIUtil.requestMap(map)), new OnCallBack<List<Enterprise>>() {
                        @Override
                        public void onSuccess(List<Enterprise> data) {
                            // A non-empty page is appended to the adapter and the view model. A
                            // null or empty page ends paging with finishLoadMoreWithNoMoreData, so
                            // no more load-more requests follow.
                            if (data != null && data.size() > 0) {
                                adapter.loadMore(data);
                                refreshLayout.finishLoadMore(true);
                                recruitmentVM.onLoadMore(data);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String err) {
                            // Ends the load-more as failed. No data is added, and the page count
                            // is left to RefreshViewUtil.
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                } else {
                    // Reached for type 2 and also for any other type that is not 1.
                    APIService.call(APIService.api().getFamousSchool(APIUtil.requestMap(map)), new OnCallBack<List<Enterprise>>() {
                        @Override
                        public void onSuccess(List<Enterprise> data) {
                            if (data != null && data.size() > 0) {
                                adapter.loadMore(data);
                                refreshLayout.finishLoadMore(true);
                                recruitmentVM.onLoadMore(data);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String err) {
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                }

            }

            @Override
            public void requestRefresh(int nowPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Enterprise> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", nowPage);
                if (type == 1) {
                    APIService.call(APIService.api().getFamousEnterprises(APIUtil.requestMap(map)), new OnCallBack<List<Enterprise>>() {
                        @Override
                        public void onSuccess(List<Enterprise> data) {
                            if (data != null && data.size() > 0) {
                                // A non-empty first page removes the no-data view and replaces the
                                // contents of both the view model and the adapter. An empty result
                                // shows the no-data view but does not clear the adapter, so
                                // earlier items stay in it.
                                refreshView.removeNoDataView();
                                recruitmentVM.onRefresh(data);
                                adapter.refresh(data);
                            } else {
                                refreshView.showNoDataView();
                            }
                            // Called on both branches, so the refresh indicator stops whether or
                            // not data came back.
                            refreshLayout.finishRefresh(true);
                        }

                        @Override
                        public void onError(String err) {
                            refreshLayout.finishRefresh(false);
                        }
                    });
                } else {
                    APIService.call(APIService.api().getFamousSchool(APIUtil.requestMap(map)), new OnCallBack<List<Enterprise>>() {
                        @Override
                        public void onSuccess(List<Enterprise> data) {
                            if (data != null && data.size() > 0) {
                                refreshView.removeNoDataView();
                                recruitmentVM.onRefresh(data);
                                adapter.refresh(data);
                            } else {
                                // The adapter and view model are left unchanged here. Only the
                                // no-data view is shown.
                                refreshView.showNoDataView();
                            }
                            refreshLayout.finishRefresh(true);
                        }

                        @Override
                        public void onError(String err) {
                            refreshLayout.finishRefresh(false);
                        }
                    });
                }

            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, Enterprise s, int position, RVBindingAdapter<Enterprise> adapter) {
                // Sends the item's id and the screen's type. The detail screen uses type to choose
                // between the company and the school endpoint.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(RecruitmentActivity.this, RecruitmentDetailActivity.class)
                        .putExtra("id", s.getId())
                        .putExtra("type", type)
                ));
            }
        });
        // A null list means the view model holds no earlier data, so autoRefresh starts
        // requestRefresh. Otherwise the stored items are shown without a network request.
        List<Enterprise> dataList = recruitmentVM.getStateDataList();
        if (dataList == null) {
            refreshView.autoRefresh();
        } else {
            refreshView.setData(dataList);
        }
    }

    @Override
    protected void handleClick() {

    }

}
