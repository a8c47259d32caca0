/*
 * Builds tables that turn each ordinal of the two path-walk result enums into a small case number
 * for switches over them.
 */
package app.core;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;

public abstract class PathWalkSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$path$CopyActionResult;
    public static final int[] $SwitchMap$kotlin$io$path$OnErrorResult;

    static {
        // Sized to the enum's full length. CONTINUE, TERMINATE and SKIP_SUBTREE get 1 to 3, and
        // any other constant keeps 0, which matches no case.
        int[] copyActionMap = new int[CopyActionResult.values().length];
        // Each assignment has its own try, so a constant absent at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            copyActionMap[CopyActionResult.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            copyActionMap[CopyActionResult.TERMINATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            copyActionMap[CopyActionResult.SKIP_SUBTREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$io$path$CopyActionResult = copyActionMap;
        // TERMINATE becomes 1 and SKIP_SUBTREE 2, and any other constant stays 0.
        int[] onErrorMap = new int[OnErrorResult.values().length];
        try {
            onErrorMap[OnErrorResult.TERMINATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            onErrorMap[OnErrorResult.SKIP_SUBTREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$io$path$OnErrorResult = onErrorMap;
    }
}
