/*
 * Predicate that tests an input against the stored rule set through one of two static
 * EmbeddingAdapter helpers: kind 0 treats the input as an Intent, and every other kind as an
 * Activity. An input of the wrong type fails its cast with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPredicate implements Predicate {
    public final int kind;
    public final Set rules;

    public SplitPredicate(Set set, int i) {
        this.kind = i;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.OooO0OO(this.rules, (Intent) obj);
            default:
                return EmbeddingAdapter.OooO0O0(this.rules, (Activity) obj);
        }
    }
}
