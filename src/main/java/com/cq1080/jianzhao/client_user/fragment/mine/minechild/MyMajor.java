/*
 * Shows a paged list of Course rows from getMyXiaodingList with type 1, and each row opens
 * CourseDetailActivity for its id. main wraps binding.container in a RefreshViewUtil, sets 10 as
 * the vertical spacing and creates the adapter with BR.data. It registers a callback whose refresh
 * and load-more hooks forward to the private refresh and loadMore methods. mRefreshView is kept as
 * a field so refresh can switch the no-data view, and autoRefresh runs last, once the callback is
 * set.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.Course;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.CourseDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentRefreshBinding;
import com.cq1080.jianzhao.databinding.ItemRvMyCourseBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMajor extends BaseFragment2<FragmentRefreshBinding> {
    /**
     * Assigned in main and read in refresh's callback; it stays null until main has run.
     */
    private RefreshView<Course> mRefreshView;

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        RefreshViewUtil<Course> refreshViewUtil
                = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        mRefreshView.setItemDecoration(LinearLayoutManager.VERTICAL, 10, false);
        // The adapter is created with variable id BR.data, so setPresentor adds only the per-row
        // tweaks: ivGuoqi is hidden on every row and a click handler is attached.
        refreshViewUtil
                .createAdapter(R.layout.item_rv_my_course, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Course>() {
                    @Override
                    public void requestLoadMore(int currentPage, int currentSize, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
                        //加载更多
                        loadMore(currentPage, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int currentPage, int currentSize, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
                        //刷新
                        refresh(currentPage, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder superBindingViewHolder, Course course, int i, RVBindingAdapter<Course> adapter) {
                        // The cast matches the item_rv_my_course layout passed to createAdapter.
                        ItemRvMyCourseBinding itemBinding = (ItemRvMyCourseBinding) superBindingViewHolder.getBinding();
                        itemBinding.ivGuoqi.setVisibility(View.GONE);
                        // The click starts CourseDetailActivity with the extra "id" set to the
                        // course's id.
                        superBindingViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, CourseDetailActivity.class).putExtra("id", course.getId())));
                    }
                });
        mRefreshView.autoRefresh();
    }

    /**
     * Sends type 1 with the page number supplied by the refresh view. A non-empty list hides the
     * no-data view and replaces the adapter contents. A failed call also ends with
     * finishRefresh(true) and leaves both the rows and the no-data view as they were.
     */
    private void refresh(int currentPage, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("page", currentPage);

        APIService.call(APIService.api().getMyXiaodingList(APIUtil.requestMap(map)), new OnCallBack<List<Course>>() {
            @Override
            public void onSuccess(List<Course> data) {
                // A null or empty first page clears the adapter and shows the no-data view,
                // so earlier rows do not remain.
                if (null != data && data.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(data);
                } else {
                    adapter.refresh(new ArrayList<>());
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends the same type 1 request with the page number for the next load. A non-empty list is
     * appended to the adapter, and a null or empty list calls finishLoadMoreWithNoMoreData so
     * further paging stops. A failed call appends nothing and finishes the load-more with true.
     */
    private void loadMore(int currentPage, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("page", currentPage);
        APIService.call(APIService.api().getMyXiaodingList(APIUtil.requestMap(map)), new OnCallBack<List<Course>>() {
            @Override
            public void onSuccess(List<Course> data) {
                if (null != data && data.size() > 0) {
                    adapter.loadMore(data);
                    refreshLayout.finishLoadMore(true);
                } else refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }
}
