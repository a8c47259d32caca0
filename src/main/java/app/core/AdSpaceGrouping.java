/*
 * Adapts an iterable of AdModel items to Kotlin's Grouping, so Grouping operations such as
 * eachCount or aggregate group them by space name. Both type branches do the same thing, so the
 * type value does not change any result.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdModel;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class AdSpaceGrouping implements Grouping {
    public final int type;
    public final Iterable source;

    public AdSpaceGrouping(Iterable source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override // kotlin.collections.Grouping
    public final Iterator sourceIterator() {
        switch (type) {
            case 0:
                return source.iterator();
            default:
                return source.iterator();
        }
    }

    @Override // kotlin.collections.Grouping
    public final Object keyOf(Object element) {
        switch (type) {
            case 0:
                return ((AdModel) element).getSpaceName();
            default:
                return ((AdModel) element).getSpaceName();
        }
    }
}
