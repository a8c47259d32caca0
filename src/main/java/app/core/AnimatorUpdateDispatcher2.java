/*
 * Routes each ValueAnimator frame to one target, chosen by the mode fixed at construction, so one
 * listener class serves a debug log table, a time bar, a reward loading dialog, a drawer layout, a
 * Lottie drawable and a rounded-corner container. The stored object must match the type that mode
 * expects, or the cast throws ClassCastException on the first frame.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.android.fullhd.adssdk.debug.DebugViewService;
import com.android.fullhd.adssdk.debug.debug_service_controller.DebugViewDetailLogControllerKt;
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateDispatcher2 implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Mode 0 needs a DebugViewService, 1 a DefaultTimeBar, 2 a DialogLoadingReward, 3 a
     * DrawerLayout, 4 the Lottie drawable, and any other value a ClippableRoundedCornerLayout.
     */
    public final Object obj;

    public AnimatorUpdateDispatcher2(Object obj, int i) {
        this.mode = i;
        this.obj = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                DebugViewDetailLogControllerKt.animateTableLogDetail((DebugViewService) this.obj, valueAnimator);
                return;
            case 1:
                DefaultTimeBar.OooO00o((DefaultTimeBar) this.obj, valueAnimator);
                return;
            case 2:
                DialogLoadingReward.onAnimationUpdate((DialogLoadingReward) this.obj, valueAnimator);
                return;
            case 3:
                DrawerLayoutUtils.OooO00o((DrawerLayout) this.obj, valueAnimator);
                return;
            case 4:
                com.airbnb.lottie.OooO0O0 drawable = (com.airbnb.lottie.OooO0O0) this.obj;
                // The drawable's own setting wins; the holder-wide value applies only when that
                // setting is null.
                AsyncUpdates asyncUpdates = drawable.Oooo0oO;
                if (asyncUpdates == null) {
                    asyncUpdates = LottieHolder.asyncUpdates;
                }
                // With async updates enabled, the drawable is only invalidated and the layer
                // progress is not set on this frame; otherwise the progress is pushed into the
                // composition layer right away.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                CompositionLayer compositionLayer = drawable.OooOOo0;
                // With no composition layer yet, there is nothing to update, so the frame is
                // dropped.
                if (compositionLayer != null) {
                    compositionLayer.setProgress(drawable.OooO0OO.OooO00o());
                    return;
                }
                return;
            default:
                MaterialMainContainerBackHelper.OooO00o((ClippableRoundedCornerLayout) this.obj, valueAnimator);
                return;
        }
    }
}
