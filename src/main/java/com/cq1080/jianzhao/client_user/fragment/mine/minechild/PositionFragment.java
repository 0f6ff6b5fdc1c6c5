/*
 * Shows the user's resume deliveries as a paged pull-to-refresh list of positions. main() builds
 * the list through RefreshViewUtil and registers callbacks: requestRefresh and requestLoadMore
 * both call getUserDelivery for one page, where the first replaces the rows and the second appends
 * them, and setPresentor binds each row. Row buttons lead to deliver, which sends a resume and
 * greys the button in place, or to deleteUserDelivery, which reloads the whole list on success.
 * mRefreshView is shared by the callbacks and both helpers.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.DeliveryPosition;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentPositionBinding;
import com.cq1080.jianzhao.databinding.ItemRvDeliverBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DateUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的--我的投递--职位
 */
public class PositionFragment extends BaseFragment<FragmentPositionBinding> {


    /**
     * Set once in main() and used later by the refresh callback for the no-data view and by
     * deleteUserDelivery to reload, so main() must run before either.
     */
    private RefreshView<DeliveryPosition> mRefreshView;

    @Override
    protected int layout() {
        return R.layout.fragment_position;
    }

    @Override
    public boolean setUseBaseTitle() {
        // Hides the base status-bar view, and returning false leaves out the base title bar.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        RefreshViewUtil<DeliveryPosition> util = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = util.getRefreshView();
        // Row spacing of 5dp, converted to pixels before it is passed in.
        mRefreshView.setItemDecoration(1, DensityUtil.dp2px(5),false);
        // Each row inflates item_rv_deliver; handleRefresh() comes before setCallBack so the chain
        // ends with the callbacks attached.
        util.createAdapter(R.layout.item_rv_deliver, 0).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<DeliveryPosition>() {
            @Override
            public void requestLoadMore(int pageNum, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<DeliveryPosition> adapter) {
                // Only the page number is sent as "page"; paging state itself is kept by the
                // caller of these callbacks.
                Map<Object, Object> map = new HashMap<>();
                map.put("page", pageNum);
                APIService.call(APIService.api().getUserDelivery(APIUtil.requestMap(map)), new OnCallBack<List<DeliveryPosition>>() {
                    @Override
                    public void onSuccess(List<DeliveryPosition> data) {
                        // A null or empty page counts as the end of the list, so loading stops
                        // with no-more-data rather than reporting a failure.
                        if (null != data && data.size() > 0) {
                            adapter.loadMore(data);
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void requestRefresh(int pageNum, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<DeliveryPosition> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", pageNum);
                APIService.call(APIService.api().getUserDelivery(APIUtil.requestMap(map)), new OnCallBack<List<DeliveryPosition>>() {
                    @Override
                    public void onSuccess(List<DeliveryPosition> data) {
                        // Cleared before the check so an empty result leaves no stale rows from
                        // earlier pages under the no-data view.
                        adapter.clear();
                        if (null != data && data.size() > 0) {
                            mRefreshView.removeNoDataView();
                            adapter.refresh(data);
                        } else {//还没有简历
                            mRefreshView.showNoDataView();
                        }
                        // The refresh indicator is finished in both the data and no-data cases, and
                        // on error.
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, DeliveryPosition data, int p, RVBindingAdapter<DeliveryPosition> adapter) {
                // The holder is bound to item_rv_deliver, so its binding is cast to that layout's
                // type.
                ItemRvDeliverBinding binding = (ItemRvDeliverBinding)holder.getBinding();
                binding.tvName.setText(data.getPosition_name());
                binding.tvSalary.setText(data.getMySalary());
                binding.tvCompany.setText(data.getName());

                // A new tag adapter is built on every bind; the welfare strings are given with
                // BR.data as the binding variable id, and its setPresentor adds nothing per tag.
                com.brirotia.refreshview.RVBindingAdapter<String> adapter1 = new com.brirotia.refreshview.RVBindingAdapter<String>(mActivity, BR.data) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_welfare;
                    }
                    @Override
                    public void setPresentor(com.brirotia.refreshview.SuperBindingViewHolder holder, int i) { }
                };
                adapter1.setDataList(data.getWelfare());
                binding.rvLable.setAdapter(adapter1);

                CommonUtil.loadPic(data.getAvatar(), binding.ivHead);
                // Creation time formatted with the pattern "yyyy-MM-dd HH:mm", then the
                // delivered-resume label appended.
                binding.tvTime.setText(DateUtil.timeYMDFigure(data.getCreate_time(), "yyyy-MM-dd HH:mm") + " 投递简历");
                // Both branches set background, colour, text and listener, so a reused row never
                // keeps the look or click handler of the other state. Value 1 gives the greyed 已投递
                // button with no click; any other value gives the active 投简历 button.
                if (data.getIs_delivery() == 1) {
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                    binding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                    binding.tvBtn.setText("已投递");
                    binding.tvBtn.setOnClickListener(null);
                } else {
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_e_4da2df);
                    binding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                    binding.tvBtn.setText("投简历");
                    binding.tvBtn.setOnClickListener(v -> deliver(binding.tvBtn, data.getCompany_position_id()));
                }
                // Deleting uses the delivery record's own id, while the detail screen and deliver
                // use company_position_id.
                binding.tvDel.setOnClickListener(v -> deleteUserDelivery(adapter, data.getId()));
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, PositionDetailActivity.class)
                        .putExtra("id", data.getCompany_position_id())));
            }
        });
        // Called after setCallBack so the callbacks are in place when the first load starts.
        mRefreshView.autoRefresh();
    }

    /**
     * Success reloads the whole list from the server rather than removing the row locally, so
     * paging and the no-data view stay consistent.
     */
    private void deleteUserDelivery(RVBindingAdapter<DeliveryPosition> adapter, int id) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().deleteUserDelivery(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Sends a resume for the position id given; on success the button is switched in place to the
     * same greyed, unclickable state that setPresentor uses when is_delivery is 1.
     */
    private void deliver(TextView tv, int id) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                //请求服务器成功后，执行下面代码
                tv.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                tv.setTextColor(Color.parseColor("#B3B7BA"));
                tv.setText("已投递");
                tv.setOnClickListener(null);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {

    }

}
