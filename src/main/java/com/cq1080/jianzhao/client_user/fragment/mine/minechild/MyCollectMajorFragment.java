/*
 * Lists collected majors as CollectSchool rows from getUserProfessionalCollection, with paging,
 * pull-to-refresh and a no-data view. Each row opens MajorDetailActivity with its
 * school_professional_id, and its delete button calls cancel. cancel posts to collectProfessional
 * and, on success, reloads the list through the RefreshView stored in mRefreshView. That field is
 * set in main, so cancel relies on main having run first.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CollectSchool;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentMajorBinding;
import com.cq1080.jianzhao.databinding.ItemRvMyCollectMajorBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectMajorFragment extends BaseFragment<FragmentMajorBinding> {

    /**
     * Holds the list's RefreshView so that cancel, which runs outside main, can start a reload. It
     * stays null until main assigns it.
     */
    private RefreshView<CollectSchool> mRefreshView;

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_major;
    }

    @Override
    protected void main() {
        RefreshViewUtil<CollectSchool> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<CollectSchool> refreshView = refreshViewUtil.getRefreshView();
        // Stored before the callbacks are registered, so any delete callback that arrives later
        // finds the field set.
        mRefreshView = refreshView;
        refreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);
        refreshViewUtil.createAdapter(R.layout.item_rv_my_collect_major, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<CollectSchool>() {
                    @Override
                    public void requestLoadMore(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<CollectSchool> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserProfessionalCollection(APIUtil.requestMap(map)), new OnCallBack<List<CollectSchool>>() {
                            @Override
                            public void onSuccess(List<CollectSchool> data) {
                                // Only a non-empty list is appended; otherwise the footer switches
                                // to its no-more-data state.
                                if (data != null && data.size() > 0) {
                                    adapter.loadMore(data);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String errMsg) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<CollectSchool> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserProfessionalCollection(APIUtil.requestMap(map)), new OnCallBack<List<CollectSchool>>() {
                            @Override
                            public void onSuccess(List<CollectSchool> data) {
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                // Runs after either branch, so the refresh header always closes on
                                // a reply.
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errMsg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, CollectSchool data, int position, RVBindingAdapter<CollectSchool> adapter) {
                        // The cast relies on item_rv_my_collect_major generating
                        // ItemRvMyCollectMajorBinding.
                        ItemRvMyCollectMajorBinding itemBinding = (ItemRvMyCollectMajorBinding) holder.getBinding();
                        itemBinding.tvSchool.setText(data.getSchool_name());
                        CommonUtil.loadPic(data.getAvatar(), itemBinding.ivPic);
                        itemBinding.tvName.setText(data.getProfessional_name());
                        // The salary text comes ready-made from getMySalary; no formatting is done
                        // here.
                        itemBinding.tvPrice.setText(data.getMySalary());
                        itemBinding.tvAddress.setText(data.getArea());
                        // The delete button passes both ids. cancel sends the professional id as
                        // "id" and the school id as "school_id".
                        itemBinding.tvDel.setOnClickListener(view -> {
                            cancel(data.getSchool_id(), data.getSchool_professional_id(), adapter);
                        });
                        // Only the clItem view opens the detail screen, so taps on tvDel reach
                        // cancel instead.
                        itemBinding.clItem.setOnClickListener(view -> {
                            startActivity(new Intent(mActivity, MajorDetailActivity.class)
                                    .putExtra("id", data.getSchool_professional_id())
                            );
                        });
                    }
                });

        refreshView.autoRefresh();
    }

    //取消收藏
    private void cancel(int schoolId, int schoolProId, RVBindingAdapter<CollectSchool> adapter) {
        // Posts the two ids to collectProfessional. The list is updated only after the server
        // replies with success.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", schoolProId);
        map.put("school_id", schoolId);
        APIService.call(APIService.api().collectProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Redraws the rows the adapter holds, then fetches the list again.
                adapter.notifyDataSetChanged();
                // This is the same autoRefresh that main uses for the first load, so the list is
                // fetched again from the starting page.
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    @Override
    protected void handleClick() {

    }
}
