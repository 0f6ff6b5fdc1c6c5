/*
 * Lists the enterprise's positions fetched with status 2 in a paged, pull-to-refresh list whose
 * rows offer reopen and delete actions. RefreshViewUtil wires the container to an adapter and
 * calls back into requestRefresh or requestLoadMore with page numbers. Each callback sends the
 * same status filter to getPositionList and updates the adapter and the no-data view. A
 * RecruitmentVM scoped to the activity links this list with others: a successful reopen or delete
 * writes to its LiveData, and each change to that LiveData triggers a fresh auto-refresh here.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.EnterprisePosition;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.FragmentEndRecruitmentBinding;
import com.cq1080.jianzhao.databinding.ItemRvEndRecruitmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已结束招聘
 */
public class EndRecruitmentFragment extends BaseFragment<FragmentEndRecruitmentBinding> {

    /**
     * Kept as a field so the network callbacks, which run later, can toggle the no-data view.
     */
    private RefreshView<EnterprisePosition> mRefreshView;
    /**
     * Obtained from the activity's ViewModelProvider in main(), so every fragment hosted by the
     * same activity shares this instance and its LiveData.
     */
    private RecruitmentVM recruitmentVM;

    @Override
    protected int layout() {
        return R.layout.fragment_end_recruitment;
    }

    @Override
    protected void main() {
        recruitmentVM = new ViewModelProvider(mActivity).get(RecruitmentVM.class);
        initView();
    }

    private void initView() {
        mSta_bar.setVisibility(View.GONE);
        RefreshViewUtil<EnterprisePosition> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        refreshViewUtil.createAdapter(R.layout.item_rv_end_recruitment, BR.data)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<EnterprisePosition>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<EnterprisePosition> adapter) {
                        // Status 2 is fixed in all three request callbacks, so only page and
                        // pageSize vary between calls.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);

                        // This overload has no RefreshLayout to finish, so it shows the base
                        // loading indicator instead and hides it with loaded() on both success and
                        // error.
                        loading();
                        APIService.call(APIService.api().getPositionList(APIUtil.requestMap(map)), new OnCallBack<List<EnterprisePosition>>() {
                            @Override
                            public void onSuccess(List<EnterprisePosition> enterprisePositions) {
                                loaded();
                                // A null or empty page clears the adapter and shows the no-data
                                // view, so rows from before the refresh are removed rather than
                                // kept.
                                if (enterprisePositions != null && enterprisePositions.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    adapter.refresh(enterprisePositions);
                                } else {
                                    adapter.clear();
                                    mRefreshView.showNoDataView();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                loaded();
                                adapter.clear();
                                mRefreshView.showNoDataView();
                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<EnterprisePosition> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);

                        APIService.call(APIService.api().getPositionList(APIUtil.requestMap(map)), new OnCallBack<List<EnterprisePosition>>() {
                            @Override
                            public void onSuccess(List<EnterprisePosition> enterprisePositions) {
                                // An empty page marks the end of the data, which stops further
                                // load-more requests, and rows already shown are kept.
                                if (enterprisePositions != null && enterprisePositions.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    adapter.loadMore(enterprisePositions);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                refreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onError(String str) {
                                // A failed load-more only ends the footer spinner and leaves the
                                // current rows untouched.
                                refreshLayout.finishLoadMore();
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<EnterprisePosition> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);

                        APIService.call(APIService.api().getPositionList(APIUtil.requestMap(map)), new OnCallBack<List<EnterprisePosition>>() {
                            @Override
                            public void onSuccess(List<EnterprisePosition> enterprisePositions) {
                                if (enterprisePositions != null && enterprisePositions.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    adapter.refresh(enterprisePositions);
                                } else {
                                    adapter.clear();
                                    mRefreshView.showNoDataView();
                                }
                                // finishRefresh runs after the adapter update in both outcomes, so
                                // the pull-down header closes once the list reflects the response.
                                refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(String str) {
                                refreshLayout.finishRefresh();
                                adapter.clear();
                                mRefreshView.showNoDataView();
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, EnterprisePosition data, int position, RVBindingAdapter<EnterprisePosition> adapter) {
                        // The cast holds because the adapter was created with
                        // item_rv_end_recruitment, whose generated binding is
                        // ItemRvEndRecruitmentBinding.
                        ItemRvEndRecruitmentBinding itemBinding = (ItemRvEndRecruitmentBinding) holder.getBinding();
                        itemEvent(data, itemBinding, position);
                    }
                });
        // Loads the first page once when the view is built.
        mRefreshView.noAnimAutoRefresh();
        // The observer is tied to the view lifecycle. If the LiveData already holds a value when
        // the view starts, LiveData delivers it and this triggers a second refresh.
        recruitmentVM.getLiveData().observe(getViewLifecycleOwner(), s -> mRefreshView.noAnimAutoRefresh());
    }

    /**
     * Listeners are set again on every bind, so a recycled row acts on the item it currently
     * shows.
     */
    private void itemEvent(EnterprisePosition data, ItemRvEndRecruitmentBinding itemBinding, int position) {
        itemBinding.tvOpenPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationPosition(data, 1);
            }
        });
        itemBinding.tvDeletePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationPosition(data, 3);
            }
        });
    }

    /**
     * Type 1 reopens the position and type 3 deletes it, and the same type is sent to
     * operationPosition. Any other type would leave the dialog title empty.
     */
    private void operationPosition(EnterprisePosition data, int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "确定开启职位吗";
                break;
            case 3:
                title = "确定要删除吗";
                break;
        }
        new CentreDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<Object, Object> map = new HashMap<>();
                        // The request is sent only after the user confirms. Cancelling or tapping
                        // outside closes the dialog without a call.
                        map.put("id", data.getId());
                        map.put("type", type);
                        APIService.call(APIService.api().operationPosition(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // Refreshes through the shared LiveData rather than editing this
                                // adapter, so this list and any other observer of the same view
                                // model reload from the server.
                                recruitmentVM.setLiveData("onclick");
                            }

                            @Override
                            public void onError(String str) {

                            }
                        });
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    protected void handleClick() {
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
