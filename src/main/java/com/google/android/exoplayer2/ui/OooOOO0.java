package com.google.android.exoplayer2.ui;

import com.google.common.base.Predicate;

/** Tests a value with one of two subtitle predicates, chosen by the index given at construction. */
public final class OooOOO0 implements Predicate {
    public final int OooO0O0;

    public OooOOO0(int i) {
        this.OooO0O0 = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Index 0 uses the first predicate and any other value the second; the argument is passed
        // uncast either way.
        switch (this.OooO0O0) {
            case 0:
                return SubtitleViewUtils.OooO0O0(obj);
            default:
                return SubtitleViewUtils.OooO00o(obj);
        }
    }
}
