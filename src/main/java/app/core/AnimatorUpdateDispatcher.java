/*
 * Serves as one animator update listener for three unrelated animations. On every frame update,
 * kind picks a static handler, which receives target, argument and the running ValueAnimator.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimatorUpdateDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 expects an AppBarLayout and a MaterialShapeDrawable, and kind 1 expects an
        // ExpandCollapseAnimationHelper and a Rect. Any other kind expects a
        // ViewPropertyAnimatorUpdateListener and a View, and a mismatched pair fails with
        // ClassCastException on the first update.
        switch (this.kind) {
            case 0:
                AppBarLayout.OooO00o((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.OooO00o((ViewPropertyAnimatorUpdateListener) this.target, (View) this.argument, valueAnimator);
                return;
        }
    }
}
