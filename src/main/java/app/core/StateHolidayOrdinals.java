package app.core;

import com.calvofen.flash.call.base.StateHoliday;

public abstract class StateHolidayOrdinals {

  // Maps StateHoliday ordinals to switch case labels.
  public static final int[] $SwitchMap$com$color$flash$call$base$StateHoliday;

  static {
    // Sized by the enum count; unmapped ordinals stay 0, which matches no case label.
    int[] ordinals = new int[StateHoliday.values().length];
    try {
      ordinals[StateHoliday.CHRISTMAS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime; it stays unmapped.
    }
    $SwitchMap$com$color$flash$call$base$StateHoliday = ordinals;
  }
}
