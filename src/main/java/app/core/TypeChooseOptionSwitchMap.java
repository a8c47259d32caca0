/*
 * Maps each TypeChooseOptionApply ordinal to a case number: BOTH is 1, INCOMING is 2 and OUTGOING
 * is 3. Any other constant stays 0. The array is sized from values(), so every ordinal has a slot,
 * and a constant missing at run time only leaves its slot at 0.
 */
package app.core;

import com.calvofen.flash.call.dialog.TypeChooseOptionApply;

public abstract class TypeChooseOptionSwitchMap {
    public static final int[] $SwitchMap$com$color$flash$call$dialog$TypeChooseOptionApply;

    static {
        int[] ordinals = new int[TypeChooseOptionApply.values().length];
        try {
            ordinals[TypeChooseOptionApply.BOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TypeChooseOptionApply.INCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TypeChooseOptionApply.OUTGOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$color$flash$call$dialog$TypeChooseOptionApply = ordinals;
    }
}
