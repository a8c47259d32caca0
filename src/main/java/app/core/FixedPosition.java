/*
 * Wraps one fixed long and uses it to serve two ExoPlayer callback interfaces: a position supplier
 * and a sample-eviction rule for the sliding bandwidth statistic. Each one hands the stored value
 * to a static helper.
 */
package app.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class FixedPosition implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
   public final long positionUs;

   public FixedPosition(long positionUs) {
      super();
      this.positionUs = positionUs;
   }

   @Override
   public long get() {
      return SimpleBasePlayer.PositionSupplier.OooO0O0(this.positionUs);
   }

   @Override
   public boolean shouldEvictSample(Deque deque) {
      return SlidingWeightedAverageBandwidthStatistic.OooO0O0(this.positionUs, deque);
   }
}
