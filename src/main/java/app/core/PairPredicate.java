/*
 * Tests an android.util.Pair against the stored split set by calling one of two static
 * EmbeddingAdapter methods, with mode choosing which; their result is returned unchanged.
 */
package app.core;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class PairPredicate implements Predicate {

    public final int mode;
    public final EmbeddingAdapter adapter;
    public final Set splitSet;

    public PairPredicate(final EmbeddingAdapter adapter, final Set set, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.splitSet = set;
    }

    @Override
    public final boolean test(final Object o) {
        // Only mode 0 uses OooO00o; every other value uses OooO0Oo.
        switch (this.mode) {
            default: {
                // The cast throws ClassCastException for a non-Pair argument, while null passes
                // the cast unchanged.
                return EmbeddingAdapter.OooO0Oo(this.adapter, this.splitSet, (Pair)o);
            }
            case 0: {
                return EmbeddingAdapter.OooO00o(this.adapter, this.splitSet, (Pair)o);
            }
        }
    }
}
