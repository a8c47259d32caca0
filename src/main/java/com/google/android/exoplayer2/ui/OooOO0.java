/*
 * Routes animator updates to one of four static handlers of StyledPlayerControlViewLayoutManager,
 * so one listener class can serve several animators. Each instance is bound at construction to a
 * manager and an index, and each update frame passes the animator through unchanged.
 */
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

/** Forwards animation updates to one of the layout manager's handlers, chosen by the index given at construction. */
public final class OooOO0 implements ValueAnimator.AnimatorUpdateListener {
    public final int OooO00o;
    public final StyledPlayerControlViewLayoutManager OooO0O0;

    public OooOO0(StyledPlayerControlViewLayoutManager styledPlayerControlViewLayoutManager, int i) {
        this.OooO00o = i;
        this.OooO0O0 = styledPlayerControlViewLayoutManager;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.OooO00o) {
            case 0:
                StyledPlayerControlViewLayoutManager.OooO0oO(this.OooO0O0, valueAnimator);
                break;
            case 1:
                StyledPlayerControlViewLayoutManager.OooO0O0(this.OooO0O0, valueAnimator);
                break;
            case 2:
                StyledPlayerControlViewLayoutManager.OooOOO0(this.OooO0O0, valueAnimator);
                break;
            // Index 3 and any index not listed above, such as -1, call this fourth handler with
            // the manager and the current animator.
            default:
                StyledPlayerControlViewLayoutManager.OooO0Oo(this.OooO0O0, valueAnimator);
                break;
        }
    }
}
