/*
 * Gives each RecyclerView item half of spacing on the sides that face a neighbour, so two adjacent
 * items together leave the full gap while the list's outer edges get none. getItemOffsets works
 * out where the item sits from its adapter position and, for grids, from the span lookup, stores
 * those facts in the flag fields, then maps them onto rect, mirroring for reversed layouts and
 * right-to-left horizontal lists.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    
    /**
     * Flags are recomputed on each getItemOffsets call; the column and span-row flags are set only
     * for grids and read only when isGridLayout is true.
     */
    public boolean canScrollHorizontally;
    public boolean canScrollVertically;
    public boolean isFirstInColumn;
    public boolean isFirstInRow;
    public boolean isFirstSpanRow;
    public boolean isGridLayout;
    public boolean isLastInColumn;
    public boolean isLastInRow;
    public boolean isLastSpanRow;
    
    /**
     * Full gap between adjacent items; each side gets spacing / 2, so an odd value loses one
     * pixel, e.g. 15 gives 7 per side.
     */
    public int spacing;
    
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {

        // Cleared first so an item without an adapter position gets no insets.
        rect.setEmpty();
        int targetViewPosition = recyclerView.getChildAdapterPosition(view);
        if (targetViewPosition == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Outside grids, only the first and last adapter positions lack a neighbour on one side.
        this.isFirstInRow = targetViewPosition == 0;
        this.isLastInRow = targetViewPosition == (itemCount - 1);
        this.canScrollHorizontally = layoutManager.canScrollHorizontally();
        this.canScrollVertically = layoutManager.canScrollVertically();
        this.isGridLayout = layoutManager instanceof GridLayoutManager;
        if (isGridLayout) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int targetViewSpanSize = spanSizeLookup.getSpanSize(targetViewPosition);
            int maxSpanSize = gridLayoutManager.getSpanCount();
            int spanIndex = spanSizeLookup.getSpanIndex(targetViewPosition, maxSpanSize);
            this.isFirstInColumn = spanIndex == 0;
            // An item ends its row when its span index plus span size reaches the span count, e.g.
            // index 1 with size 2 in 3 spans.
            this.isLastInColumn = targetViewSpanSize + spanIndex == maxSpanSize;
            this.isFirstSpanRow = true;
            // Sums span sizes up to this item; going past the span count means an earlier row
            // filled up. Example with 3 spans of size 1: position 2 sums to 3 and is in the first
            // row, position 3 reaches 4 and is not.
            for (int i = 0, sumSpanSize = 0; i <= targetViewPosition; ++i) {
                sumSpanSize += spanSizeLookup.getSpanSize(i);
                if (sumSpanSize > maxSpanSize) {
                    this.isFirstSpanRow = false;
                    break;
                }
            }
            // The item is in the last row when its span group is the same as the last item's.
            this.isLastSpanRow = spanSizeLookup.getSpanGroupIndex(targetViewPosition, maxSpanSize)
                    == spanSizeLookup.getSpanGroupIndex(itemCount - 1, maxSpanSize);
        }

        // Before the swaps below each flag names an edge along the scroll axis; the swaps move
        // them onto the physical sides written at the end.
        boolean isOuterTop = isGridLayout
                ? (canScrollHorizontally && !isFirstSpanRow) || (canScrollVertically && !isFirstInColumn)
                : (canScrollHorizontally && !isFirstInRow);

        boolean isOuterEnd = isGridLayout
                ? (canScrollHorizontally && !isLastSpanRow) || (canScrollVertically && !isLastInColumn)
                : (canScrollHorizontally && !isLastInRow);

        boolean isOuterStart = isGridLayout
                ? (canScrollHorizontally && !isFirstInColumn) || (canScrollVertically && !isFirstSpanRow)
                : (canScrollVertically && !isFirstInRow);

        boolean isOuterBottom = isGridLayout
                ? (canScrollHorizontally && !isLastInColumn) || (canScrollVertically && !isLastSpanRow)
                : (canScrollVertically && !isLastInRow);
        
        boolean isReverse = canScrollHorizontally;
        boolean isReversed = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
        int layoutDirection = layoutManager.getLayoutDirection();
        // Only horizontal lists mirror for a right-to-left layout direction, and XOR makes a
        // reversed right-to-left list run left to right again.
        boolean isRtlAndAllowReversal = isReverse && (layoutDirection == View.LAYOUT_DIRECTION_RTL);
        boolean isReverseLayout = isReversed ^ isRtlAndAllowReversal;

        int top, left, bottom, right;

        // Worked cases: a vertical list not reversed swaps end and top, both false, so it gets top
        // and bottom insets except at the first and last item; a horizontal left-to-right list
        // swaps so that not-first sets left and not-last sets right; a right-to-left one skips the
        // swap and mirrors them.
        if (isReverseLayout) {
            if (!canScrollHorizontally) {
                boolean tempStart = isOuterStart;
                isOuterStart = isOuterBottom;
                isOuterBottom = tempStart;
                boolean tempEnd = isOuterEnd;
                isOuterEnd = isOuterTop;
                isOuterTop = tempEnd;
            }
        } else {
            boolean tempEnd = isOuterEnd;
            isOuterEnd = isOuterTop;
            isOuterTop = tempEnd;
        }
        int spacingHalf = spacing / 2;
        right = isOuterTop ? spacingHalf : 0;
        left = isOuterEnd ? spacingHalf : 0;
        top = isOuterStart ? spacingHalf : 0;
        bottom = isOuterBottom ? spacingHalf : 0;
        rect.right = right;
        rect.left = left;
        rect.top = top;
        rect.bottom = bottom;
    }
}
