package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout v1 (not served by Maven Central): the layout as its listeners see it. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /** Ends loading and stops further load-more until the next refresh starts. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
