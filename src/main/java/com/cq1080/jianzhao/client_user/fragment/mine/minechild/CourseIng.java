/*
 * Shows a paged list of the user's courses from getMyXiaodingList with type 1, where CourseExpired
 * sends 2, inside a pull-to-refresh view from RefreshViewUtil. main() sets up the adapter and
 * callbacks and then triggers autoRefresh(). Pull-down goes through refresh() and reaching the end
 * goes through loadMore(). Both request the page the utility passes in and report back through the
 * RefreshLayout. Rows hide the ivGuoqi image and open CourseDetailActivity with the course id.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseIng extends BaseFragment2<FragmentRefreshBinding> {

    /**
     * Kept after main() so the refresh callback can toggle the empty-state view.
     */
    private RefreshView<Course> mRefreshView;

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void main() {
        RefreshViewUtil<Course> refreshUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshUtil.getRefreshView();

        mRefreshView.setItemDecoration(1, 10, false);

        // Uses the same row layout and binding variable as CourseExpired; only the per-row setup
        // and the type value differ.
        refreshUtil.createAdapter(R.layout.item_rv_my_course, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Course>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
                        // The utility's pageSize is dropped here; only page and type reach the
                        // server.
                        loadMore(page,refreshLayout,adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
                        refresh(page,refreshLayout,adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Course course, int position, RVBindingAdapter<Course> adapter) {
                        // Safe cast only while the adapter inflates item_rv_my_course.
                        ItemRvMyCourseBinding binding = ((ItemRvMyCourseBinding) holder.getBinding());

                        // Hidden on every bind, so recycled rows in this list never show that
                        // image.
                        binding.ivGuoqi.setVisibility(View.GONE);

                        // Reassigned per bind so the tap always carries the id of the course
                        // currently bound to the row.
                        holder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, CourseDetailActivity.class)
                                .putExtra("id",course.getId())));
                    }
                });

        // Triggers the first requestRefresh; without it nothing loads until a manual pull.
        mRefreshView.autoRefresh();
    }

    /**
     * Swaps in the returned page as the whole list. A null or empty result shows the no-data view
     * instead and keeps the old rows.
     */
    private void refresh(int page, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("page",page);

        APIService.call(APIService.api().getMyXiaodingList(APIUtil.requestMap(map)), new OnCallBack<List<Course>>() {
            @Override
            public void onSuccess(List<Course> courses) {
                if (courses != null && courses.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(courses);
                } else {
                    mRefreshView.showNoDataView();
                }

                // Called after either branch so the pull indicator always ends on success.
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String errorMsg) {
                // Errors also end the indicator; the existing rows stay.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Adds a following page. A null or empty page calls finishLoadMoreWithNoMoreData, which stops
     * further end-of-list loads.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<Course> adapter) {
        Map<Object, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("page",page);

        APIService.call(APIService.api().getMyXiaodingList(APIUtil.requestMap(map)), new OnCallBack<List<Course>>() {
            @Override
            public void onSuccess(List<Course> courses) {
                if (courses != null && courses.size() > 0) {
                    adapter.loadMore(courses);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Ends this load without the no-more-data mark, so scrolling again retries.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public boolean setUseBaseTitle() {
        // false turns off BaseFragment2's own title bar for this list.
        return false;
    }
}
