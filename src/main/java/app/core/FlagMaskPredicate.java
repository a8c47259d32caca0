/*
 * Tests an enum constant, cast to MaskedValue, against a fixed mask. It matches when the
 * constant's own mask ANDed with the flags equals its value: with flags 0110, a constant with mask
 * 0010 and value 0010 matches.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FlagMaskPredicate implements Function1 {
   public final int mask;

   public FlagMaskPredicate(final int mask) {
      this.mask = mask;
   }

   public final Boolean matches(Enum value) {
      MaskedValue masked = (MaskedValue)value;
      int flags = this.mask;
      boolean matched;
      if ((masked.getMask() & flags) == masked.getValue()) {
         matched = true;
      } else {
         matched = false;
      }

      return matched;
   }

   @Override
   public Object invoke(Object value) {
      return this.matches((Enum)value);
   }
}
