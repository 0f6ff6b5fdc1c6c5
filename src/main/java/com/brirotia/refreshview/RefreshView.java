package com.brirotia.refreshview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

/**
 * A pull-to-refresh list: a SmartRefreshLayout around a RecyclerView (linear by default), with a no-data view
 * shown in place of the rows on demand. Its refresh and load-more listeners are set on getSmartRefreshLayout().
 */
public class RefreshView<T> extends FrameLayout {
    private final SmartRefreshLayout smartRefreshLayout;
    private final RecyclerView recyclerView;
    private final View noDataView;
    private RVBindingAdapter<T> adapter;
    private RecyclerView.ItemDecoration decoration;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        smartRefreshLayout = new SmartRefreshLayout(context);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        smartRefreshLayout.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(smartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noDataView = LayoutInflater.from(context).inflate(R.layout.refresh_view_no_data, this, false);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RVBindingAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(RVBindingAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /** Shows a kept list without a request; an empty one shows the no-data view. */
    public void setData(List<T> list) {
        adapter.refresh(list);
        if (list == null || list.isEmpty()) showNoDataView();
        else removeNoDataView();
    }

    /** Refreshes with the header showing; the refresh listener loads the first page. */
    public void autoRefresh() {
        smartRefreshLayout.autoRefresh();
    }

    /** Refreshes without showing the header. */
    public void noAnimAutoRefresh() {
        smartRefreshLayout.autoRefresh(0, 0, 1f);
    }

    public void showNoDataView() {
        if (noDataView.getParent() == null) addView(noDataView);
        recyclerView.setVisibility(INVISIBLE);
    }

    public void removeNoDataView() {
        removeView(noDataView);
        recyclerView.setVisibility(VISIBLE);
    }

    /** A grid of spanCount cells laid out in the given orientation. */
    public void setGridLayoutManager(int spanCount, int orientation) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, false));
    }

    /** A vertical grid of spanCount cells with gaps (px) between rows and columns. */
    public void setGridLayoutManager(int spanCount, int rowSpacing, int columnSpacing) {
        setGridLayoutManager(spanCount, RecyclerView.VERTICAL);
        setDecoration(new GridSpaceItemDecoration(spanCount, rowSpacing, columnSpacing));
    }

    /** A gap of space px between rows of a list in the given orientation, and before the first and after the last with includeEdge. */
    public void setItemDecoration(int orientation, int space, boolean includeEdge) {
        setDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int start = includeEdge && position == 0 ? space : 0;
                int end = includeEdge || position < state.getItemCount() - 1 ? space : 0;
                if (orientation == RecyclerView.VERTICAL) outRect.set(0, start, 0, end);
                else outRect.set(start, 0, end, 0);
            }
        });
    }

    private void setDecoration(RecyclerView.ItemDecoration itemDecoration) {
        if (decoration != null) recyclerView.removeItemDecoration(decoration);
        decoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);
    }
}
