/*
 * Shows one category's items in a two-column pull-to-refresh grid and opens a course detail screen
 * when an item is tapped. newInstance stores the category id in the arguments, onCreate copies it
 * into mId, and main wires the RefreshViewUtil callbacks to refresh and loadMore before starting
 * an automatic refresh. Both loaders send the same request with mId and the page number that
 * RefreshViewUtil supplies. refresh replaces the adapter contents and loadMore appends to them.
 * mRefreshView is set in main and used by refresh, so main must run before any request completes.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.xiaoding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.XiaoDing;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.CourseDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentXDListBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XDListFragment extends BaseFragment<FragmentXDListBinding> {

    /**
     * Category id sent as "id" with every list request; it stays 0 when the fragment was created
     * without arguments.
     */
    private int mId;
    private RefreshView<XiaoDing> mRefreshView;

    /**
     * Puts the id in the arguments bundle so it survives fragment re-creation; onCreate reads it
     * back under the same "id" key.
     */
    public static XDListFragment newInstance(int id) {
        XDListFragment fragment = new XDListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getInt("id");
        }
    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        // Hides the base class's status bar view, and false is the value this override hands back
        // to BaseFragment.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        // RefreshViewUtil builds the refresh view inside binding.container; the view is kept in
        // mRefreshView so that refresh can toggle its no-data view.
        RefreshViewUtil<XiaoDing> viewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = viewUtil.getRefreshView();
        // The first argument gives two columns per row.
        mRefreshView.setGridLayoutManager(2, 1);
        viewUtil.createAdapter(R.layout.item_rv_xiaoding, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<XiaoDing>() {
                    @Override
                    public void requestRefresh(int page, int curData, RefreshLayout refreshLayout, RVBindingAdapter<XiaoDing> rv) {
                        refresh(page, refreshLayout, rv);
                    }

                    @Override
                    public void requestLoadMore(int page, int curData, RefreshLayout refreshLayout, RVBindingAdapter<XiaoDing> rv) {
                        loadMore(page, refreshLayout, rv);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, XiaoDing xiaoDing, int position, RVBindingAdapter<XiaoDing> rv) {
                        // Each bound item opens CourseDetailActivity with its own id under the
                        // "id" extra.
                        holder.itemView.setOnClickListener(v -> {
                            startActivity(new Intent(mActivity, CourseDetailActivity.class).putExtra("id", xiaoDing.getId()));
                        });
                    }
                });
        // Triggers the first load through requestRefresh and then refresh; without this call the
        // grid stays empty until the user pulls.
        mRefreshView.autoRefresh();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_x_d_list;
    }

    /**
     * Loads a page and replaces the list. rv.refresh receives the result whatever its size, so an
     * empty page also reaches the adapter, and the no-data view is shown in that case. The refresh
     * indicator is finished on both success and error, so it does not keep spinning after a failed
     * request.
     */
    private void refresh(int page, RefreshLayout refreshLayout, RVBindingAdapter<XiaoDing> rv) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("page", page);
        APIService.call(APIService.api().getXiaoDingList(APIUtil.requestMap(map)), new OnCallBack<List<XiaoDing>>() {
            @Override
            public void onSuccess(List<XiaoDing> xiaoDingList) {
                if (xiaoDingList != null && xiaoDingList.size() > 0) {
                    mRefreshView.removeNoDataView();
                } else {
                    mRefreshView.showNoDataView();
                }
                rv.refresh(xiaoDingList);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String s) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Appends the next page. A null or empty page calls finishLoadMoreWithNoMoreData, so the
     * footer stops asking for more pages; an error only finishes the current load and leaves
     * load-more enabled for another try. For example, if page 3 returns 0 items, no further
     * loadMore requests follow.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<XiaoDing> rv) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("page", page);
        APIService.call(APIService.api().getXiaoDingList(APIUtil.requestMap(map)), new OnCallBack<List<XiaoDing>>() {
            @Override
            public void onSuccess(List<XiaoDing> xiaoDingList) {
                if (xiaoDingList != null && xiaoDingList.size() > 0) {
                    rv.loadMore(xiaoDingList);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String s) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

}
