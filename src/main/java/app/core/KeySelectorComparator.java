/*
 * Orders objects by a Comparable key that a Kotlin function extracts from each.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {
   public final Function1 keySelector;

   public KeySelectorComparator(Function1 keySelector) {
      this.keySelector = keySelector;
   }

   @Override
   public final int compare(Object first, Object second) {
      Function1 selector = this.keySelector;
      // The selector runs on both arguments at every comparison, so keys are never cached. Each
      // key is cast to Comparable, and a key of any other type throws here.
      return ComparisonUtils.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
   }
}
