package app.core;

import com.airbnb.lottie.OooO0O0;

/**
 * Each queued copy keeps the same bounds.
 */
public final class PendingFrameTask implements Action2 {
    private final int minFrame; private final int maxFrame; private final OooO0O0 owner;
    /**
     * The end is maxFrame plus 0.99, so 30 becomes 30.99 and stays below frame 31.
     */
    public PendingFrameTask(OooO0O0 own, int min, int max) { owner = own; minFrame = min; maxFrame = max; } @Override public final void
    // Re-queues itself on the owner until owner.OooO0O0 is set, then applies the frame range.
    run() { if (this.owner.OooO0O0 == null) { this.owner.OooO0oo.add(new PendingFrameTask(this.owner, this.minFrame, this.maxFrame)); } else { this.owner.OooO0OO.OooO(this.minFrame, this.maxFrame + 0.99f);}
    }
}
