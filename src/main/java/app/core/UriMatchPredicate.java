/*
 * An androidx Predicate whose test is chosen by kind and applied against the stored target. Kind 0
 * delegates to a java.util.function.Predicate over ClipData items, 1 checks equality with a
 * ComponentName, 2 and 3 call static Predicate helpers, and any other kind matches a Uri through
 * UriMatcherCompat.
 */
package app.core;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public UriMatchPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object o) {
        switch (this.kind) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) o);
            case 1:
                // ComponentName.equals returns false for a null argument instead of throwing.
                return ((ComponentName) this.target).equals((ComponentName) o);
            case 2:
                return Predicate.OooO0OO(this.target, o);
            case 3:
                return Predicate.OooO00o((Predicate) this.target, o);
            default:
                return UriMatcherCompat.OooO00o((UriMatcher) this.target, (Uri) o);
        }
    }
}
