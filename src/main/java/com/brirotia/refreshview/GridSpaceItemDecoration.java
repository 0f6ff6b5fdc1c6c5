/*
 * Splits each column gap between the two cells beside it, so every cell gives up the same width.
 * It puts the row gap above every row except the first.
 */
package com.brirotia.refreshview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gaps between the cells of a vertical grid (none at its outer edges). */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, rowSpacing, columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1) and gets no offsets.
        if (position < 0) return;
        int column = position % spanCount;
        // E.g. spanCount 3, columnSpacing 30: columns get left/right 0/20, 10/10 and 20/0, so each
        // cell gives up 20 px and each inner gap is 30.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
