/*
 * Guava Function that forwards apply to its delegate, with kind choosing the call: 0 escapes the
 * input String with an Escaper, and any other value passes the input Track to
 * FragmentedMp4Extractor.modifyTrack.
 */
package app.core;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;
import com.google.common.escape.Escaper;

public final class DelegatingFunction implements Function {
    public final int kind;
    /**
     * Must match the type that kind expects; a mismatch shows up as ClassCastException inside
     * apply, not in the constructor.
     */
    public final Object delegate;

    public DelegatingFunction(Object obj, int ord) {
        this.kind = ord;
        this.delegate = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Escaper) this.delegate).escape((String) obj);
            default:
                return ((FragmentedMp4Extractor) this.delegate).modifyTrack((Track) obj);
        }
    }
}
