/*
 * A single Guava Function whose behavior is fixed by the type code given at construction. Code 0
 * turns a Bundleable into its Bundle, code 1 builds a DefaultAnalyticsCollector around a Clock,
 * and code 3 copies a collection into an ImmutableMultiset. Code 2, code 4 and any other value
 * call static helpers on MediaType, Mp4Extractor and TreeBasedTable.
 */
package app.core;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class MultiFunction implements Function {
   public final int type;

   public MultiFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object input) {
      // The input is cast to the type the chosen branch expects, so a mismatched input throws
      // ClassCastException.
      switch(this.type) {
      case 0:
         return ((Bundleable)input).toBundle();
      case 1:
         return new DefaultAnalyticsCollector((Clock)input);
      case 2:
         return MediaType.OooO00o((String)input);
      case 3:
         return ImmutableMultiset.copyOf((Collection)input);
      case 4:
         return Mp4Extractor.OooO00o((Track)input);
      default:
         return TreeBasedTable.OooO00o((Map)input);
      }
   }
}
