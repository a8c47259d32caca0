/*
 * Result callback that passes a Throwable and the held Lottie animation view to one of two static
 * handlers in PreviewBackgroundNewFragment$controller$2$1, chosen by mode.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment$controller$2$1;

public final class LottieErrorHandler implements ResultCallback2 {

    public final LottieAnimationView animationView;
    public final int mode;

    public LottieErrorHandler(LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to Throwable, so this callback fits only where failures are
        // delivered; a result of any other type throws ClassCastException. Mode 0 uses OooO0oO and
        // every other mode uses OooO0Oo.
        switch (this.mode) {
            case 0:
                PreviewBackgroundNewFragment$controller$2$1.OooO0oO(this.animationView, (Throwable) obj);
                return;
            default:
                PreviewBackgroundNewFragment$controller$2$1.OooO0Oo(this.animationView, (Throwable) obj);
                return;
        }
    }
}
