/*
 * Shows a paged list of articles from getNewsList and opens each one in WebActivity when tapped.
 * RefreshViewUtil builds the RefreshView inside binding.container, and its refresh and load-more
 * callbacks pass the page number to refresh and loadMore. Both request ten items of type 1 and
 * write the result into the shared RVBindingAdapter. Refresh replaces the list and toggles the
 * empty-state view, while load-more appends and signals when a page comes back empty.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Consult;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityWorkplaceClusterBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkplaceClusterActivity extends BaseActivity<ActivityWorkplaceClusterBinding> {
    private RefreshView<Consult> mRefreshView;

    @Override
    protected void main() {
        RefreshViewUtil<Consult> refreshViewUtil = new RefreshViewUtil<>(this, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        // 5dp of vertical spacing between items, converted to pixels by DensityUtil.
        mRefreshView.setItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dp2px(5), false);
        refreshViewUtil.createAdapter(R.layout.item_rv_workplace_cluster, BR.data).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<Consult>() {
            @Override
            public void requestLoadMore(int page, int totalPage, RefreshLayout refreshLayout, RVBindingAdapter<Consult> rvBindingAdapter) {
                loadMore(page, refreshLayout, rvBindingAdapter);
            }

            @Override
            public void requestRefresh(int page, int totalPage, RefreshLayout refreshLayout, RVBindingAdapter<Consult> rvBindingAdapter) {
                refresh(page, refreshLayout, rvBindingAdapter);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, Consult consult, int adapterPosition, RVBindingAdapter<Consult> rvBindingAdapter) {
                // The listener captures this row's consult, so each row opens its own url with the
                // page title "文章详情".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebActivity.startWeb(WorkplaceClusterActivity.this,consult.getUrl(),"文章详情");
                    }
                });
            }

        });

        //发送请求
        mRefreshView.autoRefresh();
    }

    /**
     * The adapter is cleared before the result is applied, so an empty page leaves no stale rows.
     * The no-data view is removed in both branches and shown again only when the list is empty.
     */
    private void refresh(int page, RefreshLayout refreshLayout, RVBindingAdapter<Consult> rvBindingAdapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 1);
        map.put("pageSize", 10);
        APIService.call(APIService.api().getNewsList(APIUtil.requestMap(map)), new OnCallBack<List<Consult>>() {
            @Override
            public void onSuccess(List<Consult> datas) {
                rvBindingAdapter.clear();
                if (datas != null && datas.size() > 0) {
                    mRefreshView.removeNoDataView();
                    rvBindingAdapter.refresh(datas);
                } else {
                    mRefreshView.removeNoDataView();
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);

            }

            @Override
            public void onError(String msg) {
                // The refresh indicator is finished as successful even on error; the adapter is
                // not cleared here, so earlier rows stay visible.
                refreshLayout.finishRefresh(true);
            }
        });
    }


    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<Consult> rvBindingAdapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", 1);
        map.put("pageSize", 10);
        APIService.call(APIService.api().getNewsList(APIUtil.requestMap(map)), new OnCallBack<List<Consult>>() {
            @Override
            public void onSuccess(List<Consult> datas) {
                // A non-empty page is appended; a null or empty one marks the list as having no
                // more data. finishLoadMore() then runs in both cases.
                if (datas != null && datas.size() > 0) {
                    rvBindingAdapter.loadMore(datas);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                // A failed page is reported as an unsuccessful load-more, and the current rows
                // stay unchanged.
                refreshLayout.finishLoadMore(false);
            }
        });

    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_workplace_cluster;
    }
}
