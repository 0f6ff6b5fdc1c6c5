/*
 * Vertical flow layout for RecyclerView. Items go left to right and wrap to a new row when the
 * next one would pass the right padding, and the content scrolls when it is taller than the view.
 * onLayoutChildren places every item on each pass and records the total content height. It also
 * clamps the scroll offset that scrollVerticallyBy keeps, and both methods shift children by the
 * change in that offset.
 */
package com.skyscape.skyscape_view.layout_manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：条目从左到右排列，一行放不下时换行；内容高于自身时可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled from the top, kept between 0 and max(0, mTotalHeight - getHeight()).
     */
    private int mOffset;
    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts empty and adds all items again, so the views from the last pass go to
        // scrap first.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        // Every item is laid out, including those off screen, so the total height is exact.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the row from wrapping forever: it sits
            // alone on its own row. Example: right 300, x 250, w 80 wraps to the next row.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Subtracting the current offset keeps the scroll position across relayouts.
            layoutDecoratedWithMargins(child, x, y - mOffset, x + w, y + h - mOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // Re-clamps after the content changes. Example: mOffset 500, total 900, height 600 gives
        // 300, so children move down by 200.
        int offset = Math.max(0, Math.min(mOffset, mTotalHeight - getHeight()));
        offsetChildrenVertical(mOffset - offset);
        mOffset = offset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mTotalHeight - getHeight());
        // Example: mOffset 100, max 300, dy 500 scrolls only 200; dy -400 scrolls -100. The value
        // returned is the distance actually moved.
        int d = Math.max(-mOffset, Math.min(dy, max - mOffset));
        mOffset += d;
        offsetChildrenVertical(-d);
        return d;
    }
}
