/*
 * Shows a paged, pull-to-refresh list of GeniusBean rows in one of two modes picked from its
 * arguments. newInstance stores categoriesType and position_category_id in the Bundle, and
 * onCreate reads them back. main() then builds the list: the "最新" type loads getGeniusList, and
 * any other type loads getPositionRecommendUser filtered by position_category_id. Both modes share
 * one row layout and the same refresh and load-more handling, and rows are filled through data
 * binding alone.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.os.Bundle;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.FragmentRefreshBinding;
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

public class GeneralFragment extends BaseFragment2<FragmentRefreshBinding> {

    /**
     * Must be set through newInstance before the fragment is created, because initView calls
     * equals on it without a null check.
     */
    String categoriesType;
    /**
     * Sent only in recommendation mode and not used when categoriesType is "最新".
     */
    String position_category_id;

    /**
     * Passes both values through the arguments Bundle, which the framework restores when it
     * recreates the fragment, so onCreate can read them again.
     */
    public static GeneralFragment newInstance(String categoriesType, String position_category_id) {

        Bundle args = new Bundle();
        args.putString("categoriesType", categoriesType);
        args.putString("position_category_id", position_category_id);
        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoriesType = arguments.getString("categoriesType");
            position_category_id = arguments.getString("position_category_id");
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void main() {
        initView();
    }

    /**
     * Runs from main() once the binding exists, since both branches attach the list to
     * binding.container.
     */
    public void initView() {

        // Exact string match: only "最新" selects the talent list, and every other value selects
        // recommendations by category.
        if (categoriesType.equals("最新")) {

            initGeniusList();
        } else {
            initPositionRecommendUser();
        }
    }

    public void initGeniusList() {
        // The helper attaches its RefreshView to binding.container. initView calls only one of the
        // two init methods, so the container gets one list.
        RefreshViewUtil<GeniusBean> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<GeniusBean> refreshView = refreshViewUtil.getRefreshView();
        refreshView.autoRefresh();

        refreshViewUtil.createAdapter(R.layout.item_rv_geniuslist, BR.geniusBean)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<GeniusBean>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                        // Only the page number is sent, as a string, and the pageSize argument is
                        // not forwarded.
                        Map map = new HashMap();
                        map.put("page", page + "");
                        APIService.call(APIService.api().getGeniusList(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                            @Override
                            public void onSuccess(List<GeniusBean> GeniusBeanList) {
                                logE("数据//-->" + categoriesType + "---" + GeniusBeanList);
                                // An empty or null response shows the no-data view without
                                // clearing the adapter, so rows from an earlier load stay bound
                                // underneath.
                                if (GeniusBeanList != null && GeniusBeanList.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(GeniusBeanList);
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshView.showNoDataView();
                                    refreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                refreshLayout.finishRefresh();
                                refreshView.showNoDataView();
                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                        Map map = new HashMap();
                        map.put("page", page + "");
                        APIService.call(APIService.api().getGeniusList(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                            @Override
                            public void onSuccess(List<GeniusBean> GeniusBeanList) {
                                logE("数据-->" + categoriesType + "---" + GeniusBeanList);
                                // finishLoadMore(true) marks success. An empty page instead ends
                                // loading with the no-more-data state, which stops later load-more
                                // calls.
                                if (GeniusBeanList != null && GeniusBeanList.size() > 0) {
                                    adapter.loadMore(GeniusBeanList);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                // Passing false reports a failed load, so the footer shows failure
                                // while the existing rows are kept.
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    // Left empty because the row layout gets each GeniusBean through the
                    // geniusBean binding variable passed to createAdapter.
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, GeniusBean data, int position, RVBindingAdapter<GeniusBean> adapter) {
                    }
                });
    }

    /**
     * Same flow as initGeniusList, except every request also carries position_category_id and goes
     * to getPositionRecommendUser.
     */
    public void initPositionRecommendUser() {
        RefreshViewUtil<GeniusBean> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<GeniusBean> refreshView = refreshViewUtil.getRefreshView();
        refreshView.autoRefresh();

        refreshViewUtil.createAdapter(R.layout.item_rv_geniuslist, BR.geniusBean)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<GeniusBean>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                        Map map = new HashMap();
                        map.put("page", page + "");
                        // The category id is sent on both refresh and load-more, so every page
                        // comes from the same category.
                        map.put("position_category_id", position_category_id);
                        APIService.call(APIService.api().getPositionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                            @Override
                            public void onSuccess(List<GeniusBean> GeniusBeanList) {
                                // Handling matches the talent list: a non-empty result replaces
                                // the rows and hides the no-data view, while an empty or failed
                                // result shows it, and both close the header.
                                if (GeniusBeanList != null && GeniusBeanList.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(GeniusBeanList);
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshView.showNoDataView();
                                    refreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                refreshLayout.finishRefresh();
                                refreshView.showNoDataView();
                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                        Map map = new HashMap();
                        map.put("page", page + "");
                        map.put("position_category_id", position_category_id);
                        APIService.call(APIService.api().getPositionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                            @Override
                            public void onSuccess(List<GeniusBean> GeniusBeanList) {
                                // Load-more appends to the existing rows, and an empty page
                                // switches the footer to the no-more-data state.
                                if (GeniusBeanList != null && GeniusBeanList.size() > 0) {
                                    adapter.loadMore(GeniusBeanList);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, GeniusBean data, int position, RVBindingAdapter<GeniusBean> adapter) {
                    }
                });
    }

    @Override
    protected void handleClick() {
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
