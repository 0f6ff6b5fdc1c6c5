/*
 * Keeps a single state, so a refresh and a load-more never overlap. Unlike the library, this stub
 * has no footer and never moves the header with the finger, and it starts load-more only when a
 * RecyclerView added directly to it is scrolled to its end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout v1 (not served by Maven Central): holds a header and its content; a pull down at
 * the content's top or autoRefresh starts a refresh, scrolling a RecyclerView content to its end loads more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private int state = NONE;
    private boolean enableLoadMore = true, noMoreData;
    private RefreshHeader header;
    private int headerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private final int touchSlop, pullDistance;
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if ((dy > 0 || dx > 0) && !rv.canScrollVertically(1) && !rv.canScrollHorizontally(1)) startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = pullDistance = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) removeView(header.getView());
        header = refreshHeader;
        View v = header.getView();
        v.setVisibility(GONE);
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float dp) {
        headerHeight = (int) (dp * getResources().getDisplayMetrics().density);
        if (header != null) {
            header.getView().getLayoutParams().height = headerHeight;
            header.getView().requestLayout();
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 300, 1f);
    }

    /** Refreshes after delayed ms (on the main looper); a duration of 0 refreshes without showing the header. */
    public boolean autoRefresh(int delayed, int duration, float dragRate) {
        // dragRate is ignored and duration only decides whether the header is shown, while the
        // library animates the header open over duration ms.
        if (state != NONE) return false;
        // starts after the caller's setup, as the library's animation does
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> startRefresh(duration > 0), delayed);
        return true;
    }

    private void startRefresh(boolean showHeader) {
        if (state != NONE) return;
        state = REFRESHING;
        noMoreData = false;
        if (showHeader && header != null) header.getView().setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (state != NONE || !enableLoadMore || noMoreData) return;
        state = LOADING;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finishRefresh(true), delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored and the header hides at once, where the library first shows a
        // finished state on the header before it collapses.
        if (state == REFRESHING) {
            state = NONE;
            if (header != null) header.getView().setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) state = NONE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) ((RecyclerView) child).addOnScrollListener(endListener);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if ((header == null || c != header.getView()) && c.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && state == NONE
                && e.getY() - downY > touchSlop && contentAtTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - downY > pullDistance) startRefresh(true);
        return true;
    }
}
