/*
 * Maps each FileWalkDirection ordinal to a switch case number: TOP_DOWN to 1 and BOTTOM_UP to 2. A
 * constant missing at runtime leaves its slot at 0.
 */
package app.core;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] ordinals = new int[FileWalkDirection.values().length];
        try {
            ordinals[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$FileWalkDirection = ordinals;
    }
}
