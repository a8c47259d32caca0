/*
 * Routes a platform back-invoked event to one of five handlers chosen by kind, casting the untyped
 * target to whatever type that handler needs.
 */
package app.core;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

import kotlin.jvm.functions.Function0;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kind must match the target's real type: 0 needs an InMobiAdActivity, 1 a
        // MaterialBackHandler, 2 a Function0, 3 a Runnable, and any other value the remaining
        // type. A mismatch throws ClassCastException when back is invoked, not at construction.
        switch (kind) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) target);
                break;
            case 1:
                ((MaterialBackHandler) target).handleBackInvoked();
                break;
            case 2:
                OnBackPressedDispatcher.Api33Impl.OooO00o((Function0) target);
                break;
            case 3:
                ((Runnable) target).run();
                break;
            default:
                ((com.mbridge.msdk.config.activity.backdispatcher.b) target).a();
        }
    }
}
