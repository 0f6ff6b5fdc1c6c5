package com.cq1080.jianzhao.client_all.util;

import android.content.Context;
import android.view.ViewGroup;

import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Puts a RefreshView into a container and wires its adapter and its refresh / load-more to a callback, counting
 * the pages: a refresh asks for page 1, each load-more for the next page.
 */
public class RefreshViewUtil<T> {
    private static final int PAGE_SIZE = 10;
    private final Context context;
    private final RefreshView<T> refreshView;
    private RVBindingAdapter<T> adapter;
    private AllCallBack<T> callBack;
    private int page = 1;
    private boolean net;

    public RefreshViewUtil(Context context, ViewGroup container) {
        this.context = context;
        refreshView = new RefreshView<>(context);
        container.addView(refreshView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Margins (dp) around the list in its container. */
    public RefreshViewUtil<T> setMargin(int left, int top, int right, int bottom) {
        // the container gave the view its own (margin) layout params when it was added
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) refreshView.getLayoutParams();
        lp.setMargins(DensityUtil.dp2px(left), DensityUtil.dp2px(top), DensityUtil.dp2px(right), DensityUtil.dp2px(bottom));
        refreshView.requestLayout();
        return this;
    }

    public RefreshView<T> getRefreshView() {
        return refreshView;
    }

    /** Rows of layoutId, each bound to its item through the data binding variable brId. */
    public RefreshViewUtil<T> createAdapter(int layoutId, int brId) {
        adapter = new RVBindingAdapter<T>(context, brId) {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                if (callBack != null) callBack.setPresentor(holder, getDataList().get(position), position, this);
            }
        };
        refreshView.setAdapter(adapter);
        return this;
    }

    /** Pull down refreshes from page 1, reaching the end loads the next page. */
    public RefreshViewUtil<T> handleRefresh() {
        refreshView.getSmartRefreshLayout().setOnRefreshListener(layout -> {
            page = 1;
            if (callBack == null) {
                layout.finishRefresh();
            } else if (net && callBack instanceof AllCallBack2) {
                // the first load goes through the request with the loading dialog
                net = false;
                layout.finishRefresh();
                ((AllCallBack2<T>) callBack).requestRefresh(page, PAGE_SIZE, adapter);
            } else {
                callBack.requestRefresh(page, PAGE_SIZE, layout, adapter);
            }
        });
        refreshView.getSmartRefreshLayout().setOnLoadMoreListener(layout -> {
            if (callBack == null) layout.finishLoadMore();
            else callBack.requestLoadMore(++page, PAGE_SIZE, layout, adapter);
        });
        return this;
    }

    /** The first load (with an AllCallBack2) shows the loading dialog instead of the refresh header. */
    public RefreshViewUtil<T> handleNet() {
        net = true;
        return this;
    }

    public RefreshViewUtil<T> setCallBack(AllCallBack<T> callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface AllCallBack<T> {
        void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<T> adapter);

        void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<T> adapter);

        void setPresentor(SuperBindingViewHolder holder, T data, int position, RVBindingAdapter<T> adapter);
    }

    /** An AllCallBack that also loads without the refresh layout (see handleNet). */
    public interface AllCallBack2<T> extends AllCallBack<T> {
        void requestRefresh(int page, int pageSize, RVBindingAdapter<T> adapter);
    }
}
