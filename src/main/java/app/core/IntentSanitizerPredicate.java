/*
 * Adapts one static test from IntentSanitizer.Builder, or Predicate.OooO0o0, to the Predicate
 * interface, with the choice fixed by mode at construction. test casts its argument to the type
 * the chosen method takes, so an argument of another type throws ClassCastException.
 */
package app.core;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int mode;

    public IntentSanitizerPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object obj) {
        // Modes 0 and 7 take a ComponentName, 3 and 8 a Uri, 9 a ClipData, 2, 4, 5 and 6 a String,
        // and 1 and 10 any object; values outside 0 to 10 reach the default.
        switch (this.mode) {
            case 0:
                return IntentSanitizer.Builder.OooOO0((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.OooO(obj);
            case 2:
                return IntentSanitizer.Builder.OooOOOo((String) obj);
            case 3:
                return IntentSanitizer.Builder.OooOO0o((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.OooO0O0((String) obj);
            case 5:
                return IntentSanitizer.Builder.OooOO0O((String) obj);
            case 6:
                return IntentSanitizer.Builder.OooO0o((String) obj);
            case 7:
                return IntentSanitizer.Builder.OooO00o((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.OooOOO0((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.OooOOo0((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.OooOOOO(obj);
            default:
                return Predicate.OooO0o0(obj);
        }
    }
}
