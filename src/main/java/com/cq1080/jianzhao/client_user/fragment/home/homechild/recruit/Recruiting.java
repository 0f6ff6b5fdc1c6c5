/*
 * Shows a paged, pull-to-refresh list of open positions for one company (type 1) or one school
 * (type 2), identified by the id passed in through setId. main branches on type to forJobs or
 * forSchools. Each branch wraps binding.container in a RefreshViewUtil and registers callbacks
 * that post id, page and pageSize to the matching endpoint, then hands the refresh view to an
 * activity-scoped view model through start. Successful pages go to both the list adapter and that
 * view model. Tapping a row opens its detail screen with the row's id, and the sign-up button
 * opens BaoMingActivity for either type.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.recruit;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.CompanyInfo;
import com.cq1080.jianzhao.bean.HotJobBean;
import com.cq1080.jianzhao.bean.HotSpecBean;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.BaoMingActivity;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.client_user.vm.HotJobVM;
import com.cq1080.jianzhao.client_user.vm.HotSpecVM;
import com.cq1080.jianzhao.client_user.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.FragmentRecruitingBinding;
import com.cq1080.jianzhao.databinding.ItemRvForjobsBinding;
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

public class Recruiting extends BaseFragment2<FragmentRecruitingBinding> {

    /**
     * Both must be set before main runs: type picks the list kind, and id is sent as the "id"
     * parameter of every page request.
     */
    private int type, id;
    private LinearLayout.LayoutParams params;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_recruiting;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void handleClick() {
        // Registered for both types; the sign-up screen is started without any extras.
        binding.btnBaoming.setOnClickListener(v -> showBMDialog());
    }

    private void showBMDialog() {
        startActivity(new Intent(mActivity, BaoMingActivity.class));
    }

    @Override
    protected void main() {
        // Wrap-content params with a 6dp right margin, kept in the params field.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtil.dp2px(6);
        // A type other than 1 or 2 builds no list and leaves the container empty.
        if (type == 1) {
            forJobs();
        } else if (type == 2) {
            forSchools();
        }
    }

    private void forSchools() {
        // Holds the school list state; being scoped to the activity, it outlives this fragment.
        HotSpecVM vm = new ViewModelProvider(mActivity).get(HotSpecVM.class);
        RefreshViewUtil<HotSpecBean> util = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = util.getRefreshView();
        // 31 is the data-binding variable id of the school item
        util.createAdapter(R.layout.item_rv_forschools, BR.scl)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<HotSpecBean>() {
                    @Override
                    public void requestLoadMore(int current, int row, RefreshLayout refreshLayout, RVBindingAdapter<HotSpecBean> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", Recruiting.this.id);
                        map.put("page", current);
                        map.put("pageSize", row);
                        APIService.call(APIService.api().getSchoolPosition(APIUtil.requestMap(map)), new OnCallBack<List<HotSpecBean>>() {
                            @Override
                            public void onSuccess(List<HotSpecBean> hotSpecBeans) {
                                if (hotSpecBeans != null && hotSpecBeans.size() > 0) {
                                    adapter.loadMore(hotSpecBeans);
                                    refreshLayout.finishLoadMore(true);
                                    vm.onLoadMore(hotSpecBeans);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int current, int row, RefreshLayout refreshLayout, RVBindingAdapter<HotSpecBean> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", Recruiting.this.id);
                        map.put("page", current);
                        map.put("pageSize", row);
                        APIService.call(APIService.api().getSchoolPosition(APIUtil.requestMap(map)), new OnCallBack<List<HotSpecBean>>() {
                            @Override
                            public void onSuccess(List<HotSpecBean> hotSpecBeans) {
                                if (hotSpecBeans != null && hotSpecBeans.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(hotSpecBeans);
                                    vm.onRefresh(hotSpecBeans);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String error) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, HotSpecBean item, int position, RVBindingAdapter<HotSpecBean> adapter) {
                        // Opens the major detail screen with the tapped school position's id.
                        holder.itemView.setOnClickListener(v -> startActivity(new Intent(Recruiting.this.mActivity, MajorDetailActivity.class)
                                .putExtra("id", item.getId())));
                    }
                });
        // Called after setCallBack, so the request callbacks above are registered before the view
        // model is given the refresh view.
        vm.start(refreshView);
    }

    private void forJobs() {
        // Two view models: RecruitmentVM supplies the company record whose welfare tags the rows
        // display, and HotJobVM receives the loaded job pages and drives the list through start.
        RecruitmentVM vm = new ViewModelProvider(mActivity).get(RecruitmentVM.class);
        HotJobVM jobvm = new ViewModelProvider(mActivity).get(HotJobVM.class);
        RefreshViewUtil<HotJobBean> util = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = util.getRefreshView();
        // 15 is the data-binding variable id of the job item
        util.createAdapter(R.layout.item_rv_forjobs, BR.jb)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<HotJobBean>() {
                    @Override
                    public void requestLoadMore(int current, int row, RefreshLayout refreshLayout, RVBindingAdapter<HotJobBean> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", Recruiting.this.id);
                        map.put("page", current);
                        map.put("pageSize", row);
                        APIService.call(APIService.api().getCompanyPosition(APIUtil.requestMap(map)), new OnCallBack<List<HotJobBean>>() {
                            @Override
                            public void onSuccess(List<HotJobBean> hotJobBeans) {
                                if (hotJobBeans != null && hotJobBeans.size() > 0) {
                                    adapter.loadMore(hotJobBeans);
                                    refreshLayout.finishLoadMore(true);
                                    jobvm.onLoadMore(hotJobBeans);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int current, int row, RefreshLayout refreshLayout, RVBindingAdapter<HotJobBean> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", Recruiting.this.id);
                        map.put("page", current);
                        map.put("pageSize", row);
                        APIService.call(APIService.api().getCompanyPosition(APIUtil.requestMap(map)), new OnCallBack<List<HotJobBean>>() {
                            @Override
                            public void onSuccess(List<HotJobBean> hotJobBeans) {
                                if (hotJobBeans != null && hotJobBeans.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(hotJobBeans);
                                    jobvm.onRefresh(hotJobBeans);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String error) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, HotJobBean item, int position, RVBindingAdapter<HotJobBean> adapter) {
                        ItemRvForjobsBinding holderBinding = (ItemRvForjobsBinding) holder.getBinding();
                        // Welfare tags come from the company record, not from the job item, so
                        // every row shows the same tags; the company info must be non-null here.
                        CompanyInfo companyInfo = vm.getCompanyInfo();
                        // 7 is the data-binding variable id of the welfare item
                        com.brirotia.refreshview.RVBindingAdapter<String> adapter1 = new com.brirotia.refreshview.RVBindingAdapter<String>(Recruiting.this.mActivity, BR.data) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            }

                            @Override
                            public void setPresentor(com.brirotia.refreshview.SuperBindingViewHolder welfareHolder, int welfarePosition) {

                            }
                        };
                        adapter1.setDataList(companyInfo.getWelfare());
                        holderBinding.rvWal.setAdapter(adapter1);
                        // Opens the position detail screen with the tapped job's id.
                        holder.itemView.setOnClickListener(v -> startActivity(new Intent(Recruiting.this.mActivity, PositionDetailActivity.class)
                                .putExtra("id", item.getId())));
                    }
                });
        // Started after the callback is registered, the same order as in forSchools.
        jobvm.start(refreshView);
    }
}
