/*
 * Lists the user's coin records in a paged list with pull-to-refresh. RefreshViewUtil owns the
 * RefreshView and the adapter, and this activity supplies two requests that both call
 * getCoinDetails with the page number the helper passes in. A refresh replaces the rows or shows
 * an empty view, and a load-more appends rows or marks the end. The first page is loaded by an
 * automatic refresh when the screen opens.
 */
package com.cq1080.jianzhao.client_user.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.CoinDetails;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityJianBiBinding;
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

public class JianBiActivity extends BaseActivity<ActivityJianBiBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_jian_bi;
    }

    @Override
    protected void main() {
        initView();
    }

    private void initView() {
        RefreshViewUtil<CoinDetails> detailsRefreshViewUtil = new RefreshViewUtil<>(this, binding.container);
        RefreshView refreshView = detailsRefreshViewUtil.getRefreshView();
        // Each row inflates item_rv_coin and gets its CoinDetails through the binding variable
        // data, so setPresentor below has nothing to do.
        detailsRefreshViewUtil.createAdapter(R.layout.item_rv_coin, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<CoinDetails>() {
                    @Override
                    public void requestLoadMore(int pageNumber, int opId, RefreshLayout refreshLayout, RVBindingAdapter<CoinDetails> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", pageNumber);
                        APIService.call(APIService.api().getCoinDetails(APIUtil.requestMap(params)), new OnCallBack<List<CoinDetails>>() {
                            @Override
                            public void onSuccess(List<CoinDetails> data) {
                                // A null or empty page is taken as the end of the records, and
                                // finishLoadMoreWithNoMoreData stops further load-more. A filled
                                // page is appended; for example, page 3 with 20 items adds them
                                // after the rows of the first two pages.
                                if (data != null && data.size() > 0) {
                                    adapter.loadMore(data);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();

                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // Passing false ends the loading indicator as failed, and the rows
                                // already loaded stay in place.
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    @Override
                    public void requestRefresh(int pageNumber, int opId, RefreshLayout refreshLayout, RVBindingAdapter<CoinDetails> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", pageNumber);
                        APIService.call(APIService.api().getCoinDetails(APIUtil.requestMap(params)), new OnCallBack<List<CoinDetails>>() {
                            @Override
                            public void onSuccess(List<CoinDetails> data) {
                                // An empty result shows the no-data view without calling
                                // adapter.refresh, so any earlier rows are not cleared here.
                                // finishRefresh(true) runs in both branches.
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });

                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, CoinDetails data, int position, RVBindingAdapter<CoinDetails> adapter) {

                    }
                });
        // Starts a refresh from code, so the first page loads when the screen opens without
        // waiting for a pull gesture.
        refreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
    }
}
