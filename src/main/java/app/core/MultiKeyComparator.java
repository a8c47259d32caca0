/*
 * Orders two objects by a series of key selectors, using each later key only when all earlier keys
 * tie.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator implements Comparator {
    public final Function1[] selectors;

    public MultiKeyComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    // Compares by each selector in turn; the first non-zero result decides.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // With no selectors, or when every key compares equal, the result stays 0; if the first
        // keys tie, the second selector's result is returned.
        int result = 0;
        for (Function1 selector : this.selectors) {
            // Each selector runs on both objects, and its results must be Comparable, or the cast
            // throws.
            int diff = ValueComparisons.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (diff != 0) {
                result = diff;
                break;
            }
        }
        return result;
    }
}
