/*
 * Forwards each layout change, with all nine callback arguments, to a static handler for the
 * stored owner: CarouselLayoutManager for mode 0, StyledPlayerControlView for any other mode.
 */
package app.core;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    /**
     * Stored untyped; an owner that does not match the mode throws ClassCastException on the first
     * layout change.
     */
    public final Object target;

    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager.OooO0O0((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                StyledPlayerControlView.OooO0OO((StyledPlayerControlView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
