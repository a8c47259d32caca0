/*
 * Applies a pending scroll on a StickyHeaderLinearLayoutManager once, after the recycler view's
 * next global layout.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderScrollListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final View recyclerView;
    public final StickyHeaderLinearLayoutManager layoutManager;
    
    public StickyHeaderScrollListener(final View recyclerView, final StickyHeaderLinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }
    
    @Override
    public final void onGlobalLayout() {
        // Removing itself first means the body runs only once per registration.
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final StickyHeaderLinearLayoutManager layoutManager = this.layoutManager;
        // -1 marks no pending position; after scrolling, the position and offset are reset to -1
        // and Integer.MIN_VALUE, so a later call does not repeat the scroll.
        if (layoutManager.OooO0o != -1) {
            layoutManager.scrollToPositionWithOffset(layoutManager.OooO0o, layoutManager.OooO0oO);
            layoutManager.OooO0o = -1;
            layoutManager.OooO0oO = Integer.MIN_VALUE;
        }
    }
}
