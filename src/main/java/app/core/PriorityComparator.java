/*
 * Wraps a BackgroundOrderComparator and breaks its ties using each BackgroundModelV2's priority.
 */
package app.core;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
   public final Comparator delegate;

   public PriorityComparator(BackgroundOrderComparator baseComparator) {
      this.delegate = baseComparator;
   }

   // Falls back to the background priority when the delegate reports a tie
   @Override
   public final int compare(Object first, Object second) {
      int result = this.delegate.compare(first, second);
      if (result == 0) {
         // Both arguments must be BackgroundModelV2 here, or the casts throw. Their long
         // priorities, for example 3 and 7, are boxed and ordered by compareValues.
         result = ComparisonUtils.compareValues(Long.valueOf(((BackgroundModelV2)first).getPriority()), Long.valueOf(((BackgroundModelV2)second).getPriority()));
      }

      return result;
   }
}
