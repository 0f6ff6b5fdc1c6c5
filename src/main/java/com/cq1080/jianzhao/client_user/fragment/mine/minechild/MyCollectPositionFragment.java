/*
 * Lists collected positions as CollectPosition rows from getUserProfessionCollection, with
 * pull-to-refresh, load-more and a no-data view. Each row shows the position, salary, company,
 * welfare tags, avatar and collection time. A delete button calls deleteUserDelivery, and a
 * deliver button calls deliver unless the row is already marked as delivered. Both of those
 * methods post to the server and, on success, reload the whole list through the refreshView field.
 * The server's is_resume flag therefore decides the button state after a delivery.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CollectPosition;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentPositionBinding;
import com.cq1080.jianzhao.databinding.ItemRvDeliverBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectPositionFragment extends BaseFragment<FragmentPositionBinding> {

    /**
     * Set in main and used later by deleteUserDelivery and deliver to reload the list. Those
     * methods need main to have run first.
     */
    private RefreshView<CollectPosition> refreshView;

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_position;
    }

    @Override
    protected void main() {
        RefreshViewUtil<CollectPosition> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        refreshView = refreshViewUtil.getRefreshView();
        // Row spacing is 5 dp, converted to pixels for the current screen density.
        refreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);
        refreshViewUtil.createAdapter(R.layout.item_rv_deliver, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<CollectPosition>() {
                    @Override
                    public void requestLoadMore(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<CollectPosition> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserProfessionCollection(APIUtil.requestMap(map)), new OnCallBack<List<CollectPosition>>() {
                            @Override
                            public void onSuccess(List<CollectPosition> data) {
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
                    public void requestRefresh(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<CollectPosition> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserProfessionCollection(APIUtil.requestMap(map)), new OnCallBack<List<CollectPosition>>() {
                            @Override
                            public void onSuccess(List<CollectPosition> data) {
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errMsg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, CollectPosition data, int position, RVBindingAdapter<CollectPosition> adapter) {
                        // The cast relies on item_rv_deliver generating ItemRvDeliverBinding;
                        // MyComminutePositionFragment uses the same row layout.
                        ItemRvDeliverBinding itemBinding = (ItemRvDeliverBinding) holder.getBinding();
                        // A tap on the row opens the position detail screen with
                        // company_position_id as "id".
                        holder.itemView.setOnClickListener(view -> {
                            startActivity(new Intent(mActivity, PositionDetailActivity.class)
                                    .putExtra("id", data.getCompany_position_id())
                            );
                        });
                        itemBinding.tvName.setText(data.getCompany_position_name());
                        itemBinding.tvSalary.setText(data.getMySalary());
                        itemBinding.tvCompany.setText(data.getCompany_name());

                        // A new tag adapter is built each time a row is bound. Its setPresentor is
                        // empty, so each tag string reaches item_rv_welfare only through the
                        // BR.data binding variable.
                        com.brirotia.refreshview.RVBindingAdapter<String> lableAdapter = new com.brirotia.refreshview.RVBindingAdapter<String>(mActivity, BR.data) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            }

                            @Override
                            public void setPresentor(com.brirotia.refreshview.SuperBindingViewHolder holder, int position) {

                            }
                        };
                        // Welfare arrives here as one string, which ComUtil.splitStr splits with a
                        // comma separator. Arrays.asList wraps the result as a fixed-size list
                        // backed by the array.
                        lableAdapter.setDataList(Arrays.asList(ComUtil.splitStr(data.getWelfare(), ",")));
                        itemBinding.rvLable.setAdapter(lableAdapter);

                        CommonUtil.loadPic(data.getAvatar(), itemBinding.ivHead);

                        // create_time is taken as seconds and multiplied by 1000 to get
                        // milliseconds; for example, 90 becomes 90000 ms. The L suffix keeps the
                        // product in long arithmetic even if the getter returns an int.
                        // SimpleDateFormat formats in the device's default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String collectTime = sdf.format(new Date(data.getCreate_time() * 1000L));
                        itemBinding.tvTime.setText(collectTime + " 收藏");

                        // Delete sends the position id and the company id of this row.
                        itemBinding.tvDel.setOnClickListener(v -> {
                            deleteUserDelivery(data.getCompany_position_id(), data.getCompany_id());
                        });

                        // When is_resume is 1 the button is greyed and relabelled, and its click
                        // listener is cleared in this branch.
                        if (data.getIs_resume() == 1) {
                            itemBinding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                            itemBinding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                            itemBinding.tvBtn.setText("已投递");
                            itemBinding.tvBtn.setOnClickListener(null);
                            itemBinding.tvBtn.setClickable(false);
                        } else {
                            // Recycled rows may have been greyed by the branch above, so the
                            // normal look and listener are set again here. Setting a click
                            // listener also makes the view clickable again, which undoes the
                            // setClickable(false) from the other branch.
                            itemBinding.tvBtn.setBackgroundResource(R.drawable.fc_tag);
                            itemBinding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                            itemBinding.tvBtn.setText("投简历");
                            // Delivery sends the row's own id from getId, not company_position_id.
                            itemBinding.tvBtn.setOnClickListener(v -> deliver(data.getId()));
                        }
                    }
                });
        refreshView.autoRefresh();
    }

    private void deleteUserDelivery(int id, int companyId) {
        // Posts the position id as "id" and the company id to collectPosition. On success the list
        // is reloaded; on failure nothing happens and no message is shown.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("company_id", companyId);
        APIService.call(APIService.api().collectPosition(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshView.autoRefresh();
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    //投递
    private void deliver(int id) {
        // Posts the given id to userPostResume. On success the list is refetched rather than the
        // button being changed in place, so the button's new state comes from the server's
        // is_resume value.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshView.autoRefresh();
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
