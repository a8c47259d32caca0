/*
 * Predicate that tests one object against a stored string, with the check chosen by mode. Mode 1
 * is plain string equality, mode 2 tests a ComponentName, and the other modes test a Uri through
 * IntentSanitizer.Builder helpers.
 */
package app.core;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {
    public final int mode;

    public IntentSanitizerFilter(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public final String value;

    @Override
    public final boolean test(Object obj) {
        int mode = this.mode;
        String value = this.value;
        // The object is cast to the type each mode expects, so an argument of another type throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return IntentSanitizer.Builder.OooO0oO(value, (Uri) obj);
            case 1:
                // A null argument just gives false here.
                return value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.OooO0OO(value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.OooOOO(value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.OooO0Oo(value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.OooO0oo(value, (Uri) obj);
        }
    }
}
