/*
 * Shows a paged list of articles in a pull-to-refresh list, fetching each page from the news API
 * with a fixed type filter. RefreshViewUtil builds the adapter and calls back into the anonymous
 * AllCallBack2 for load-more, for pull refresh, and for a refresh overload without a
 * RefreshLayout. Each successful page goes to both the adapter and the activity-scoped ConsultVM.
 * Tapping an item stores its URL and title in that ConsultVM and navigates to the detail screen,
 * which reads them back.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.consult;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Consult;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.ConsultVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentConsultBinding;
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

/**
 * 资讯列表
 */
public class ConsultFragment extends BaseFragment<FragmentConsultBinding> {

    //资讯ViewModel
    private ConsultVM mConsultVM;

    @Override
    protected int layout() {
        return R.layout.fragment_consult;
    }

    @Override
    protected void main() {
        // Scoped to the activity, so AdvisoryDetailsFragment gets this same instance and can read
        // the URL and title set on item click.
        mConsultVM = new ViewModelProvider(mActivity).get(ConsultVM.class);
        initView();
    }

    private void initView() {
        // Shows the bottom navigation that the detail screen hides; any host that is not
        // EnterpriseMainActivity is cast to SchoolActivity.
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        } else {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        }
        //标题
        tvBaseTitle.setText("资讯");
        //隐藏返回图标
        ivBack.setVisibility(View.GONE);
        //设置背景
        rlBg.setBackgroundResource(R.color.c_f9f9f9);

        //初始化刷新视图
        RefreshViewUtil util = new RefreshViewUtil<>(mActivity, binding.container);
        // Kept in a local so the request callbacks below can show or remove the empty-data view.
        RefreshView refreshView = util.getRefreshView();
        //刷新视图适配器
        util
                .createAdapter(R.layout.item_consult_layout, BR.consult)//这个item的布局
                .handleRefresh()//是否需要上下拉。
                .handleNet()//是否需要请求网络
                .setCallBack(new RefreshViewUtil.AllCallBack2<Consult>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Consult> adapter) {
                        // All three requests send the same parameters: the same type constant plus
                        // the page and page size supplied by RefreshViewUtil.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", Constants.CONSULT_TYPE[1]);
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().getNewsList(APIUtil.requestMap(map)), new OnCallBack<List<Consult>>() {
                            @Override
                            public void onSuccess(List<Consult> dataList) {
                                //没有更多数据
                                if (dataList == null || dataList.size() <= 0) {
                                    // A null or empty page ends paging with no-more-data and
                                    // leaves the adapter and ConsultVM untouched.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                adapter.loadMore(dataList);
                                refreshLayout.finishLoadMore(true);
                                // The page is appended to the adapter first, then mirrored into
                                // ConsultVM.
                                mConsultVM.onLoadMore(dataList);
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed request ends the load-more gesture as unsuccessful
                                // without changing the list.
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    // This is the pull-to-refresh path, with the same request as load-more, but
                    // the result replaces the list instead of appending to it.
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Consult> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", Constants.CONSULT_TYPE[1]);
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().getNewsList(APIUtil.requestMap(map)), new OnCallBack<List<Consult>>() {
                            @Override
                            public void onSuccess(List<Consult> dataList) {
                                // An empty result only shows the no-data view; ConsultVM and the
                                // adapter are updated only when at least one item arrived.
                                if (dataList == null || dataList.size() <= 0) {
                                    refreshView.showNoDataView();
                                } else {
                                    refreshView.removeNoDataView();
                                    mConsultVM.onRefresh(dataList);
                                    adapter.refresh(dataList);
                                }
                                // Runs for both empty and non-empty results, so the refresh header
                                // closes after any successful response.
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }


                    // This overload has no RefreshLayout, so instead of ending a gesture it wraps
                    // the request in loading() and loaded().
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<Consult> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", Constants.CONSULT_TYPE[1]);
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        loading();
                        APIService.call(APIService.api().getNewsList(APIUtil.requestMap(map)), new OnCallBack<List<Consult>>() {
                            @Override
                            public void onSuccess(List<Consult> dataList) {
                                // Called before the empty check so the loading state ends even
                                // when the early return is taken.
                                loaded();
                                //没有数据
                                if (dataList == null || dataList.size() <= 0) {
                                    refreshView.showNoDataView();
                                    return;
                                }
                                refreshView.removeNoDataView();
                                mConsultVM.onRefresh(dataList);
                                adapter.refresh(dataList);
                            }

                            @Override
                            public void onError(String msg) {
                                // The error path also calls loaded(), otherwise the loading state
                                // would stay on after a failed request.
                                loaded();
                            }
                        });
                    }


                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Consult data, int position, RVBindingAdapter<Consult> adapter) {
                        // Binds one click listener per item, capturing the item at this position.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both values must be stored before navigating, because
                                // AdvisoryDetailsFragment reads them from ConsultVM in its
                                // initView.
                                mConsultVM.setUrl(data.getUrl());
                                mConsultVM.setTitle(data.getTitle());
                                // Each host activity uses its own navigation action, and a host of
                                // neither type ignores the click.
                                if (mActivity instanceof EnterpriseMainActivity) {
                                    nav(R.id.action_consultFragment_to_advisoryDetailsFragment);
                                } else if (mActivity instanceof SchoolActivity) {
                                    nav(R.id.action_consultFragment2_to_advisoryDetailsFragment2);
                                }

                            }
                        });
                    }
                });

        //视图准备完毕，开始
        mConsultVM.startNoAnim(refreshView);
    }


    /**
     * No view clicks are handled here; item taps are wired in setPresentor.
     */
    @Override
    protected void handleClick() {

    }
}
