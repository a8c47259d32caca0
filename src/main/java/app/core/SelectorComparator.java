/*
 * Comparator that applies the selector to both elements and compares the results with the
 * arguments swapped. Null keys are left to compareNullsFirst.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders elements by the selector's value, in descending order.
 */
public final class SelectorComparator implements Comparator {

    public final Function1 selector;

    public SelectorComparator(Function1 selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = this.selector;
        // b's key goes first. For example, keys 3 for a and 5 for b compare 5 against 3, a
        // positive result, so a sorts after b. Keys that are not Comparable throw
        // ClassCastException.
        return ComparisonUtilsKt.compareNullsFirst((Comparable) selector.invoke(b), (Comparable) selector.invoke(a));
    }
}
