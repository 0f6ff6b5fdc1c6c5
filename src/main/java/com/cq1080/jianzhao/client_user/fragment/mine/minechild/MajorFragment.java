/*
 * Shows DeliveryMajor records from getUserApply as a paged list with pull-to-refresh and
 * load-more. Each row opens RecruitmentDetailActivity. main builds a RefreshViewUtil over
 * binding.container and registers one callback object for three jobs: the refresh handler, the
 * load-more handler and the row binder. Both handlers request the page number the util passes in.
 * Refresh replaces the rows or shows the no-data view, while load-more appends rows. The final
 * autoRefresh call starts the first load, after the callback is in place.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.DeliveryMajor;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.RecruitmentDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentMajorBinding;
import com.cq1080.jianzhao.databinding.ItemRvDeliverMajorBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DateUtil;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MajorFragment extends BaseFragment<FragmentMajorBinding> {

    @Override
    public boolean setUseBaseTitle() {
        // The status-bar view from the base class is hidden before answering the base title
        // question.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_major;
    }

    @Override
    protected void main() {
        // The refreshView taken from this util is captured by the refresh handler, which uses it
        // to switch the no-data view on and off.
        RefreshViewUtil<DeliveryMajor> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<DeliveryMajor> refreshView = refreshViewUtil.getRefreshView();
        // Row spacing is 5 dp, converted to pixels for the device's screen density.
        refreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);
        // The row layout given here must generate ItemRvDeliverMajorBinding, because setPresentor
        // casts each holder's binding to that type.
        refreshViewUtil.createAdapter(R.layout.item_rv_deliver_major, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<DeliveryMajor>() {
                    @Override
                    public void requestLoadMore(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<DeliveryMajor> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserApply(APIUtil.requestMap(map)), new OnCallBack<List<DeliveryMajor>>() {
                            @Override
                            public void onSuccess(List<DeliveryMajor> data) {
                                // A null page and an empty page are treated alike: both end paging
                                // through finishLoadMoreWithNoMoreData instead of appending.
                                if (data != null && data.size() > 0) {
                                    adapter.loadMore(data);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String errMsg) {
                                // finishLoadMore(false) stops the footer and reports the attempt
                                // as failed; no rows are added.
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<DeliveryMajor> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserApply(APIUtil.requestMap(map)), new OnCallBack<List<DeliveryMajor>>() {
                            @Override
                            public void onSuccess(List<DeliveryMajor> data) {
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                // The refresh is finished with success in both branches, so the
                                // spinner stops even when the list comes back empty.
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errMsg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, DeliveryMajor data, int position, RVBindingAdapter<DeliveryMajor> adapter) {
                        ItemRvDeliverMajorBinding itemBinding = (ItemRvDeliverMajorBinding) holder.getBinding();
                        itemBinding.tvSchool.setText(data.getName());
                        CommonUtil.loadPic(data.getAvatar(), itemBinding.ivPic);
                        // The create time is formatted by DateUtil with the year-to-minute
                        // pattern, and the sign-up label is appended after a space.
                        itemBinding.tvTime.setText(DateUtil.timeYMDFigure(data.getCreate_time(), "yyyy-MM-dd HH:mm") + " 报名");

                        // A tap passes the school id under "id" and the fixed value 2 under "type"
                        // to the detail screen.
                        holder.itemView.setOnClickListener(view -> {
                            startActivity(new Intent(mActivity, RecruitmentDetailActivity.class)
                                    .putExtra("id", data.getSchool_id())
                                    .putExtra("type", 2)
                            );
                        });
                    }
                });
        // Triggers the first refresh, which goes through requestRefresh above with the util's
        // starting page.
        refreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {

    }
}
