/*
 * Writes each animated integer into one slot of the DropAnimation's shared IntTriple, chosen by
 * the animation type, then passes the whole triple to the owner.
 */
package com.rd.animation.type;

import android.animation.ValueAnimator;

import app.core.AnimationCallback;
import app.core.IntTriple;

public final class DropValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DropAnimation dropAnimation;
    public final DropAnimation$AnimationType type;

    public DropValueUpdater(DropAnimation dropAnimation, DropAnimation$AnimationType animationType) {
        this.dropAnimation = dropAnimation;
        this.type = animationType;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        DropAnimation drop = dropAnimation;
        int current = (Integer) animation.getAnimatedValue();
        // The slot follows the enum constant's declaration position, so reordering the enum moves
        // values between first, second and third.
        int index = type.ordinal();
        IntTriple v = drop.values;
        switch (index) {
            case 0:
                v.first = current;
                break;

            case 1:
                v.second = current;
                break;

            case 2:
                v.third = current;
                break;
        }

        // With no owner the value is still stored but not reported.
        AnimationCallback cb = drop.owner;
        if (cb != null)
            cb.setOnDataChanged(v);

    }
}
