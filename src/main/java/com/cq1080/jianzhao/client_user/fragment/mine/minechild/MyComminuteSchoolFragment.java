/*
 * Shows a paged, pull-to-refresh list of ComminuteMajor entries fetched from getUserContactSchool,
 * and each row opens MajorDetailActivity for its school_professional_id. main wraps
 * binding.container in a RefreshViewUtil, sets row spacing and the row layout, then registers one
 * AllCallBack. That callback's requestRefresh and requestLoadMore send the current page number,
 * and its setPresentor binds each row. autoRefresh is called only after the callback is
 * registered, so the first load has a handler.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ComminuteMajor;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentPositionBinding;
import com.cq1080.jianzhao.databinding.ItemRvCommuniteMajorBinding;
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

public class MyComminuteSchoolFragment extends BaseFragment<FragmentPositionBinding> {
    /**
     * Hides the base class's mSta_bar view and returns false for setUseBaseTitle.
     */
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
    protected void handleClick() {
    }

    @Override
    protected void main() {
        RefreshViewUtil<ComminuteMajor> refreshViewUtil
                = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView<ComminuteMajor> refreshView = refreshViewUtil.getRefreshView();
        // Rows are separated vertically by 5 dp, converted with DensityUtil.dp2px before being
        // passed on.
        refreshView.setItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dp2px(5), false);
        // The builder calls run in order: first the adapter for item_rv_communite_major, then
        // refresh handling, then the callback that supplies data and binds rows.
        refreshViewUtil
                .createAdapter(R.layout.item_rv_communite_major, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<ComminuteMajor>() {
                    @Override
                    public void requestLoadMore(int currentPage, int currentSize, RefreshLayout refreshLayout, RVBindingAdapter<ComminuteMajor> adapter) {
                        // The request carries only the page number supplied by the refresh view. A
                        // null or empty list ends paging through finishLoadMoreWithNoMoreData, and
                        // a failed call finishes the load-more with false.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", currentPage);
                        APIService.call(APIService.api().getUserContactSchool(APIUtil.requestMap(map)),
                                new OnCallBack<List<ComminuteMajor>>() {
                                    @Override
                                    public void onSuccess(List<ComminuteMajor> data) {
                                        if (null != data && data.size() > 0) {
                                            adapter.loadMore(data);
                                            refreshLayout.finishLoadMore(true);
                                        } else refreshLayout.finishLoadMoreWithNoMoreData();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        refreshLayout.finishLoadMore(false);

                                    }
                                });
                    }

                    @Override
                    public void requestRefresh(int currentPage, int currentSize, RefreshLayout refreshLayout, RVBindingAdapter<ComminuteMajor> adapter) {
                        // Sends the same request as load-more. A non-empty list hides the no-data
                        // view and replaces the adapter contents. A null or empty list shows the
                        // no-data view but leaves the adapter contents as they were. Both outcomes
                        // end with finishRefresh(true), and a failed call ends it with false.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", currentPage);
                        APIService.call(APIService.api().getUserContactSchool(APIUtil.requestMap(map)),
                                new OnCallBack<List<ComminuteMajor>>() {
                                    @Override
                                    public void onSuccess(List<ComminuteMajor> data) {
                                        if (null != data && data.size() > 0) {
                                            refreshView.removeNoDataView();
                                            adapter.refresh(data);
                                        } else refreshView.showNoDataView();
                                        refreshLayout.finishRefresh(true);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        refreshLayout.finishRefresh(false);

                                    }
                                });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder superBindingViewHolder, ComminuteMajor comminuteMajor, int i, RVBindingAdapter<ComminuteMajor> adapter) {
                        // The holder's binding is cast to ItemRvCommuniteMajorBinding, which
                        // matches the layout given to createAdapter; a different layout there
                        // would make this cast throw.
                        ItemRvCommuniteMajorBinding itemBinding = (ItemRvCommuniteMajorBinding) superBindingViewHolder.getBinding();
                        CommonUtil.loadPic(comminuteMajor.getAvatar(), itemBinding.ivPic);
                        itemBinding.tvName.setText(comminuteMajor.getProfessional_name());
                        itemBinding.tvAddress.setText(comminuteMajor.getArea());
                        itemBinding.tvPrice.setText(comminuteMajor.getT());
                        itemBinding.tvSchool.setText(comminuteMajor.getName());
                        // The click opens MajorDetailActivity with the extra "id" set to the row's
                        // school_professional_id, not to any other id field of the entry.
                        superBindingViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, MajorDetailActivity.class)
                                .putExtra("id", comminuteMajor.getSchool_professional_id())));

                    }
                });
        // Called last, once the adapter and the callback are both registered.
        refreshView.autoRefresh();
    }
}
