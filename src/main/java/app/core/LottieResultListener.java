/*
 * Once the view has been collected, every result is dropped silently. Kind 0 treats the result as
 * a load failure, and every other kind treats it as a loaded composition.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

/**
 * Forwards a Lottie load result to a weakly held animation view.
 */
public final class LottieResultListener implements ResultCallback2 {

    public final int kind;
    public final WeakReference viewRef;

    public LottieResultListener(LottieAnimationView view, int kind) {
        this.kind = kind;
        // Both branches build the same WeakReference, so kind affects only onResult.
        switch (kind) {
            case 1:
                viewRef = new WeakReference(view);
                break;
            default:
                viewRef = new WeakReference(view);
                break;
        }
    }

    @Override
    public final void onResult(Object obj) {
        final LottieAnimationView animView;
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                animView = (LottieAnimationView) viewRef.get();
                if (animView != null) {
                    final int fallbackRes;
                    fallbackRes = animView.OooO0o0;
                    // A zero value leaves the current image in place; any other value is used as
                    // an image resource id.
                    if (fallbackRes != 0) {
                        animView.setImageResource(fallbackRes);
                    }
                    final ResultCallback2 callback;
                    callback = animView.OooO0Oo;
                    final ResultCallback2 cb;
                    // When the view has no callback of its own, the static OooOOOO receives the
                    // throwable instead.
                    cb = callback == null ? LottieAnimationView.OooOOOO : callback;

                    cb.onResult(throwable);
                    break;
                } else {
                    break;
                }
            // Any kind other than 0, including 1, casts the result to LottieContext; a result of a
            // different type throws ClassCastException.
            default:
                final LottieContext comp;
                comp = (LottieContext) obj;
                animView = (LottieAnimationView) viewRef.get();
                if (animView != null) {
                    animView.setComposition(comp);
                    break;
                } else {
                    break;
                }
        }
    }
}
