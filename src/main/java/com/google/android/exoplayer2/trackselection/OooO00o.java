/*
 * Supplies five orderings through one Comparator class. Indexes 0 to 2 compare lists of selections
 * for each track type, while 3 and above compare two VideoTrackInfo objects with one of two static
 * rules.
 */
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

/** Compares track selections or video track infos with the rule chosen by the index given at construction. */
public final class OooO00o implements Comparator {
    public final int OooO0O0;

    public OooO00o(int i) {
        this.OooO0O0 = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.OooO0O0) {
            case 0:
                // A wrong argument type throws ClassCastException during compare, not at
                // construction.
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) obj, (List) obj2);
            case 1:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) obj, (List) obj2);
            case 2:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) obj, (List) obj2);
            case 3:
                return DefaultTrackSelector.VideoTrackInfo.OooO0O0((DefaultTrackSelector.VideoTrackInfo) obj, (DefaultTrackSelector.VideoTrackInfo) obj2);
            // Index 4 and any larger index, such as 10, use this second video rule.
            default:
                return DefaultTrackSelector.VideoTrackInfo.OooO00o((DefaultTrackSelector.VideoTrackInfo) obj, (DefaultTrackSelector.VideoTrackInfo) obj2);
        }
    }
}
