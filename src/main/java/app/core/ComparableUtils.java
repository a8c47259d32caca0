package app.core;

import kotlin.comparisons.ComparisonsKt;

/**
 * The comparator cases order by Kotlin's compareValues: nulls first, then natural order.
 */
public final class ComparableUtils {
    private ComparableUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
