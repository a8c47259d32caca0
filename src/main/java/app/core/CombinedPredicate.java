/*
 * Predicate whose test calls one of three static helpers, chosen by mode. It passes the stored
 * predicate, the operand and the tested object.
 */
package app.core;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int mode;
    public final Predicate predicate;
    public final Object operand;

    /**
     * Expects mode 0 or 1. With any other mode, test would cast the second predicate to Class and
     * throw ClassCastException.
     */
    public CombinedPredicate(Predicate predicate, Predicate predicate2, int i) {
        this.mode = i;
        this.predicate = predicate;
        this.operand = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int selected = this.mode;
        if (selected == 0) {
            return Predicate.OooO0Oo(this.predicate, (Predicate) this.operand, obj);
        }
        if (selected == 1) {
            return Predicate.OooO0O0(this.predicate, (Predicate) this.operand, obj);
        }
        return IntentSanitizer.Builder.OooO0o0((Class) this.operand, this.predicate, obj);
    }

    /**
     * Fixes mode 2, so test hands the class and predicate to the IntentSanitizer.Builder helper.
     */
    public CombinedPredicate(Class cls, Predicate predicate) {
        this.mode = 2;
        this.operand = cls;
        this.predicate = predicate;
    }
}
