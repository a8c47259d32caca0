/*
 * Turns TypeChooseOptionApply ordinals into case numbers for switches: BOTH 1, OUTGOING 2,
 * INCOMING 3.
 */
package app.core;

import com.calvofen.flash.call.dialog.TypeChooseOptionApply;

public abstract class TypeChooseOptionApplySwitchMap {
    public static final int[] $SwitchMap$com$color$flash$call$dialog$TypeChooseOptionApply;

    static {
        // Sized to the enum's length. A constant absent at runtime is skipped through the caught
        // NoSuchFieldError, and its slot stays 0.
        int[] applyMap = new int[TypeChooseOptionApply.values().length];
        try {
            applyMap[TypeChooseOptionApply.BOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            applyMap[TypeChooseOptionApply.OUTGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            applyMap[TypeChooseOptionApply.INCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$color$flash$call$dialog$TypeChooseOptionApply = applyMap;
    }
}
