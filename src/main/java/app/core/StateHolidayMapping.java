package app.core;

import com.calvofen.flash.call.base.StateHoliday;

public abstract class StateHolidayMapping {
    // Maps StateHoliday ordinals to the case labels of a switch on the enum.
    public static final int[] $SwitchMap$com$color$flash$call$base$StateHoliday;

    static {
        int[] map = new int[StateHoliday.values().length];
        // A missing CHRISTMAS constant leaves its slot at 0 instead of failing class loading.
        try {
            map[StateHoliday.CHRISTMAS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$color$flash$call$base$StateHoliday = map;
    }
}
