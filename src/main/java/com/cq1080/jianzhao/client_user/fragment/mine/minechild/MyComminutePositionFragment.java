/*
 * Lists ContactCompany rows from getUserContact, with pull-to-refresh, load-more and a no-data
 * view, using the item_rv_deliver row layout with its delete button hidden. Each row opens
 * PositionDetailActivity and offers a deliver button. Unlike the collection screen, a successful
 * delivery is not followed by a reload. Instead, deliver records the position id in mDeliveredIds
 * and greys the button in place. setPresentor checks both the server's is_delivery flag and that
 * set, so rows rebound after scrolling still show as delivered for as long as this fragment
 * instance exists.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CollectPosition;
import com.cq1080.jianzhao.bean.ContactCompany;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyComminutePositionFragment extends BaseFragment<FragmentPositionBinding> {

    /**
     * Company position ids delivered from this screen. The shown code only adds to this set, and
     * it outlives any single row binding, so rows keep their delivered state across recycling.
     */
    private final Set<Integer> mDeliveredIds = new HashSet<>();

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
        RefreshViewUtil<ContactCompany> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<ContactCompany> refreshView = refreshViewUtil.getRefreshView();
        // Row spacing is 5 dp, converted to pixels for the current screen density.
        refreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);
        refreshViewUtil.createAdapter(R.layout.item_rv_deliver, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<ContactCompany>() {
                    @Override
                    public void requestLoadMore(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<ContactCompany> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserContact(APIUtil.requestMap(map)), new OnCallBack<List<ContactCompany>>() {
                            @Override
                            public void onSuccess(List<ContactCompany> data) {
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
                    public void requestRefresh(int pageNum, int refUnused, RefreshLayout refreshLayout, RVBindingAdapter<ContactCompany> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        APIService.call(APIService.api().getUserContact(APIUtil.requestMap(map)), new OnCallBack<List<ContactCompany>>() {
                            @Override
                            public void onSuccess(List<ContactCompany> data) {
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
                    public void setPresentor(SuperBindingViewHolder holder, ContactCompany data, int position, RVBindingAdapter<ContactCompany> adapter) {
                        // The cast relies on item_rv_deliver generating ItemRvDeliverBinding.
                        ItemRvDeliverBinding itemBinding = (ItemRvDeliverBinding) holder.getBinding();
                        holder.itemView.setOnClickListener(view -> {
                            startActivity(new Intent(mActivity, PositionDetailActivity.class)
                                    .putExtra("id", data.getCompany_position_id())
                            );
                        });

                        itemBinding.tvName.setText(data.getPosition_name());
                        itemBinding.tvSalary.setText(data.getMySalary());
                        itemBinding.tvCompany.setText(data.getName());

                        com.brirotia.refreshview.RVBindingAdapter<String> lvBindingAdapter = new com.brirotia.refreshview.RVBindingAdapter<String>(mActivity, BR.data) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            }

                            @Override
                            public void setPresentor(com.brirotia.refreshview.SuperBindingViewHolder holder, int position) {

                            }
                        };
                        // Welfare is already a list on ContactCompany, so it is handed to the tag
                        // adapter without splitting. The tag adapter's empty setPresentor leaves
                        // each tag to the BR.data binding.
                        lvBindingAdapter.setDataList(data.getWelfare());
                        itemBinding.rvLable.setAdapter(lvBindingAdapter);

                        CommonUtil.loadPic(data.getAvatar(), itemBinding.ivHead);

                        // The time is formatted by DateUtil, and the started-contact label is
                        // appended after a space.
                        itemBinding.tvTime.setText(DateUtil.timeYMDFigure(data.getCreate_time(), "yyyy-MM-dd HH:mm") + " 发起沟通");

                        // This row layout also carries a delete button, which this screen hides.
                        itemBinding.tvDel.setVisibility(View.GONE);

                        // Tags the button with its row's position id, so deliver's reply can tell
                        // whether the button still belongs to the same row. For example, if the
                        // button is tapped for id 7 and then rebound to id 12 before the reply
                        // arrives, the tag reads 12 and the button is left alone.
                        itemBinding.tvBtn.setTag(data.getCompany_position_id());
                        // Either the server's flag or a delivery made on this screen marks the row
                        // as delivered.
                        if (data.getIs_delivery() == 1 || mDeliveredIds.contains(data.getCompany_position_id())) {
                            itemBinding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                            itemBinding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                            itemBinding.tvBtn.setText("已投递");
                            // Removing the listener stops a second delivery from this button.
                            itemBinding.tvBtn.setOnClickListener(null);
                        } else {
                            // Recycled buttons may carry the greyed look from the branch above, so
                            // the active background, colour, text and listener are set again here.
                            itemBinding.tvBtn.setBackgroundResource(R.drawable.bg_e_4da2df);
                            itemBinding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                            itemBinding.tvBtn.setText("投简历");

                            itemBinding.tvBtn.setOnClickListener(v -> {
                                // The button itself is passed in so the reply can update it
                                // directly, without reloading the list.
                                deliver(itemBinding.tvBtn, data.getCompany_position_id());
                            });
                        }
                    }
                });
        refreshView.autoRefresh();
    }

    private void deleteUserDelivery(RVBindingAdapter<CollectPosition> adapter, int id, int companyId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("company_id", companyId);
        APIService.call(APIService.api().collectPosition(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    //投递
    private void deliver(TextView view, int id) {
        // Posts the company position id to userPostResume as "id".
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The id is recorded before the tag check, so a row whose button was recycled
                // still shows as delivered when it is bound again.
                mDeliveredIds.add(id);
                // The tag holds an Integer boxed from an int, so equals compares the values.
                // Comparing the objects with == would fail for ids outside Integer's small cached
                // range.
                if (Integer.valueOf(id).equals(view.getTag())) {
                    view.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                    view.setTextColor(Color.parseColor("#B3B7BA"));
                    view.setText("已投递");
                    view.setOnClickListener(null);
                }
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
