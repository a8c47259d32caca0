package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.util.Consumer;

/** Passes a value to one of two consumers, chosen by the index given at construction. */
public final class OooO implements Consumer {
    public final int OooO0O0;

    public OooO(int i) {
        this.OooO0O0 = i;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Only index 0 casts to SharedSampleMetadata; any other index passes the value on uncast,
        // so it accepts any type.
        switch (this.OooO0O0) {
            case 0:
                SampleQueue.OooO00o((SampleQueue.SharedSampleMetadata) obj);
                break;
            default:
                SpannedData.OooO00o(obj);
                break;
        }
    }
}
