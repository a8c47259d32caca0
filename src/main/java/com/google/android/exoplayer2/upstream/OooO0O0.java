package com.google.android.exoplayer2.upstream;

import com.google.common.base.Predicate;

import java.util.Map;

/** Tests a header key or entry with the filter chosen by the index given at construction. */
public final class OooO0O0 implements Predicate {
    public final int OooO0O0;

    public OooO0O0(int i) {
        this.OooO0O0 = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Index 0 expects a String key; any other index expects a Map.Entry. Passing the wrong
        // kind throws ClassCastException.
        switch (this.OooO0O0) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.OooO00o((String) obj);
            default:
                return DefaultHttpDataSource.NullFilteringHeadersMap.OooO0O0((Map.Entry) obj);
        }
    }
}
