/*
 * Shows a paged, pull-to-refresh list of notices. RefreshViewUtil owns the list and adapter and
 * calls back into refresh and loadMore with a page number. Both fetch the same getNoticeList
 * endpoint and differ only in whether results replace or append. Tapping an item fetches its
 * detail by id and opens the content in WebActivity under its title. The tvFunc button asks the
 * server to clear notifications and toasts on success, without reloading the list.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Notice;
import com.cq1080.jianzhao.bean.NoticeDetail;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityNoticeBinding;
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

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {

    /**
     * Kept as a field so the asynchronous refresh callback can switch the empty-state view on and
     * off.
     */
    private RefreshView<Notice> mRefreshView;

    @Override
    protected void main() {
        RefreshViewUtil mRefreshViewUtil = new RefreshViewUtil<>(this, binding.container);
        mRefreshView = mRefreshViewUtil.getRefreshView();
        // Each row inflates item_rv_notice and receives its Notice through the BR.data binding
        // variable.
        mRefreshViewUtil.createAdapter(R.layout.item_rv_notice, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Notice>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
                        loadMore(page, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
                        refresh(page, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Notice data, int position, RVBindingAdapter<Notice> adapter) {
                        // The listener is set whenever a holder is bound, capturing that row's
                        // Notice, so a recycled holder gets the click target of its new row.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<Object, Object> map = new HashMap<>();
                                map.put("id", data.getId());
                                // The detail request sends only the tapped notice's id; the
                                // success parameter named data is the NoticeDetail, shadowing the
                                // row's Notice.
                                APIService.call(APIService.api().getNoticeInfo(APIUtil.requestMap(map)),
                                        new OnCallBack<NoticeDetail>() {
                                            @Override
                                            public void onSuccess(NoticeDetail data) {
                                                WebActivity.startWeb(NoticeActivity.this, data.getContent(), data.getTitle());
                                            }

                                            @Override
                                            public void onError(String e) {

                                            }
                                        });
                            }
                        });
                    }
                });
        // Starts the first load through requestRefresh; it comes after setCallBack so the callback
        // is already in place.
        mRefreshView.autoRefresh();
    }

    @Override
    protected int layout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void handleClick() {
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestMap(null) sends no parameters of its own; nothing is updated locally on
                // success beyond the toast.
                APIService.call(APIService.api().clearNotification(APIUtil.requestMap(null)),
                        new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                toast("清除成功");
                            }

                            @Override
                            public void onError(String e) {

                            }
                        });
            }
        });
    }


    /**
     * On success a non-empty page replaces the adapter contents and hides the no-data view. A null
     * or empty page shows the no-data view without touching the adapter. finishRefresh runs on
     * success and on error, so the refresh indicator always stops.
     */
    private void refresh(int page, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        APIService.call(APIService.api().getNoticeList(APIUtil.requestMap(map)),
                new OnCallBack<List<Notice>>() {
                    @Override
                    public void onSuccess(List<Notice> data) {
                        if (data != null && data.size() > 0) {
                            mRefreshView.removeNoDataView();
                            adapter.refresh(data);
                        } else {
                            mRefreshView.showNoDataView();
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String e) {
                        refreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * A non-empty page is appended and load-more ends normally. An empty or null page calls
     * finishLoadMoreWithNoMoreData, putting the layout into its no-more-data state. An error ends
     * load-more normally, leaving paging available.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        APIService.call(APIService.api().getNoticeList(APIUtil.requestMap(map)),
                new OnCallBack<List<Notice>>() {
                    @Override
                    public void onSuccess(List<Notice> data) {
                        if (data != null && data.size() > 0) {
                            adapter.loadMore(data);
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        refreshLayout.finishLoadMore(true);
                    }
                });
    }

}
