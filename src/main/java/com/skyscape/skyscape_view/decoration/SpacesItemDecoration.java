/*
 * Gives every item the same right, top and bottom offsets in pixels, with no left offset.
 */
package com.skyscape.skyscape_view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个条目右、上、下的间距(px)
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int right;
    private final int top;
    private final int bottom;

    public SpacesItemDecoration(int right, int top, int bottom) {
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first and last items get the same offsets, so the list also has top and bottom space
        // at its ends.
        outRect.set(0, top, right, bottom);
    }
}
