package com.google.android.exoplayer2.mediacodec;

/** Scores a codec with one of two rules, chosen by the index given at construction. */
public final class OooO0o implements MediaCodecUtil.ScoreProvider {
    public final int OooO00o;

    public OooO0o(int i) {
        this.OooO00o = i;
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        int i = this.OooO00o;
        // The cast happens before the switch, so a non-MediaCodecInfo argument throws under either
        // rule.
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        // Index 0 picks the first rule; any other value uses the second.
        switch (i) {
            case 0:
                return MediaCodecUtil.OooO0O0(mediaCodecInfo);
            default:
                return MediaCodecUtil.OooO0OO(mediaCodecInfo);
        }
    }
}
