/*
 * Lists Course entries from getMyXiaodingList with type 1 in a pull-to-refresh view that pages on
 * scroll; tapping a row opens CourseDetailActivity with that course's id. main sets up a
 * RefreshViewUtil on binding.container with 10 as the vertical spacing and the item_rv_my_course
 * layout bound through BR.data. The registered callback hands refresh and load-more to the private
 * refresh and loadMore methods. mRefreshView is held as a field because refresh toggles its
 * no-data view, and autoRefresh is called only after the callback is in place.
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

public class MyPosition extends BaseFragment2<FragmentRefreshBinding> {
    /**
     * Filled in by main and used inside refresh's result handler; it is null before main runs.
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
        // Order matters: the adapter is created first, refresh handling is enabled next, and the
        // callback that fetches pages and binds rows comes last.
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
                        // The binding cast relies on the layout given to createAdapter being
                        // item_rv_my_course.
                        ItemRvMyCourseBinding itemBinding = (ItemRvMyCourseBinding) superBindingViewHolder.getBinding();
                        // Every row hides ivGuoqi, whatever the course data says.
                        itemBinding.ivGuoqi.setVisibility(View.GONE);
                        superBindingViewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, CourseDetailActivity.class).putExtra("id", course.getId())));
                    }
                });
        mRefreshView.autoRefresh();
    }


    /**
     * The request holds type 1 and the current page number. A non-empty list removes the no-data
     * view and becomes the adapter's full contents. On failure finishRefresh(true) is still
     * called, and the list and no-data view keep their previous state.
     */
    private void refresh(int currentPage, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("page", currentPage);

        APIService.call(APIService.api().getMyXiaodingList(APIUtil.requestMap(map)), new OnCallBack<List<Course>>() {
            @Override
            public void onSuccess(List<Course> data) {
                // If the first page is null or empty, the no-data view is shown and the adapter
                // is emptied.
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
     * Uses the same request as refresh with the page to load next. Non-empty results are appended,
     * while a null or empty list calls finishLoadMoreWithNoMoreData and ends paging. On failure
     * nothing is appended and finishLoadMore(true) is called.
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
