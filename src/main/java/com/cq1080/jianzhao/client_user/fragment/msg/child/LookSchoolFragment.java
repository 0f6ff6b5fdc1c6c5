/*
 * Shows a paged list of SchoolLookMe entries fetched from getSchoolSelectUser, but only when a
 * non-empty "token" is stored; otherwise it just reveals the empty-state background.
 * RefreshViewUtil builds the RefreshView and adapter and then drives the three request callbacks:
 * refreshes replace the adapter contents and toggle the no-data overlay, while load-more appends
 * pages until an empty page arrives. Tapping an item opens RecruitmentDetailActivity for that
 * entry, and noAnimAutoRefresh starts the first load.
 */
package com.cq1080.jianzhao.client_user.fragment.msg.child;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.SchoolLookMe;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.RecruitmentDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentLookCompanyBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookSchoolFragment extends BaseFragment<FragmentLookCompanyBinding> {

    /**
     * Assigned only in initView, so it stays null when no token is stored; the network callbacks
     * read it to show or hide the no-data overlay.
     */
    private RefreshView<SchoolLookMe> refreshView;

    @Override
    public boolean setUseBaseTitle() {
        // Hides the base status-bar placeholder, and returning false opts out of the base title
        // bar.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        // Without a token, no list, adapter or request is created, so the screen only ever shows
        // nullBg.
        if (!SPUtil.getString("token").isEmpty()){
            initView();
        }else {
            binding.nullBg.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {

        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);

        RefreshViewUtil refreshViewUtil = new RefreshViewUtil<SchoolLookMe>(mActivity, binding.container);
        // Taken before the callbacks are registered because every callback below reads this field
        // rather than a local variable.
        refreshView = refreshViewUtil.getRefreshView();
        // 28 is the data binding variable id of the item layout
        refreshViewUtil.createAdapter(R.layout.item_rv_look_school, BR.school)
                .handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<SchoolLookMe>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<SchoolLookMe> adapter) {

                // Only the page number goes into the request; pageSize is not sent, so the
                // server's own page size applies.
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                APIService.call(APIService.api().getSchoolSelectUser(APIUtil.requestMap(map)), new OnCallBack<List<SchoolLookMe>>() {
                    @Override
                    public void onSuccess(List<SchoolLookMe> schoolLookMes) {
                        // A null or empty page shows the no-data overlay, yet adapter.refresh
                        // still runs with that result in both branches.
                        if (schoolLookMes!=null && schoolLookMes.size()>0){
                            refreshView.removeNoDataView();
                        }else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(schoolLookMes);
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<SchoolLookMe> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                APIService.call(APIService.api().getSchoolSelectUser(APIUtil.requestMap(map)), new OnCallBack<List<SchoolLookMe>>() {
                    @Override
                    public void onSuccess(List<SchoolLookMe> schoolLookMes) {
                        if (schoolLookMes!=null && schoolLookMes.size()>0){
                            refreshView.removeNoDataView();
                        }else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(schoolLookMes);
                        // The header is finished as successful on both success and error, so the
                        // spinner always stops; on error the old list stays as it was.
                        refreshLayout.finishRefresh(true);
                    }
                    @Override
                    public void onError(String message) {
                        refreshLayout.finishRefresh(true);
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<SchoolLookMe> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                APIService.call(APIService.api().getSchoolSelectUser(APIUtil.requestMap(map)), new OnCallBack<List<SchoolLookMe>>() {
                    @Override
                    public void onSuccess(List<SchoolLookMe> schoolLookMes) {
                        // An empty or null page ends paging: for example, if page 3 returns an
                        // empty list, finishLoadMoreWithNoMoreData is called and no further pages
                        // are requested.
                        if (schoolLookMes!=null && schoolLookMes.size()>0){
                            adapter.loadMore(schoolLookMes);
                            refreshLayout.finishLoadMore(true);
                        }else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Reporting failure (false) leaves the footer able to try loading the same
                        // page again.
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder itemViewHolder, SchoolLookMe bean, int position, RVBindingAdapter<SchoolLookMe> adapter) {
                // The detail screen receives the entry's id plus a fixed type of 2.
                itemViewHolder.itemView.setOnClickListener(v -> {
                    startActivity(new Intent(mActivity, RecruitmentDetailActivity.class)
                            .putExtra("id", bean.getId())
                            .putExtra("type",2));
                });
            }
        });
        // Starts the first load without the pull-down animation, so the list fills as soon as the
        // view is built.
        refreshView.noAnimAutoRefresh();
    }

    private void deliver(int id) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                refreshView.noAnimAutoRefresh();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        // Reuses the company-list layout, which matches the FragmentLookCompanyBinding type
        // parameter.
        return R.layout.fragment_look_company;
    }
}
