/*
 * Compares two objects with one of sixteen orderings, picked by an integer kind fixed at
 * construction, so one class can serve as many different Comparator instances. Each branch casts
 * both arguments to the type its ordering expects and then delegates the comparison. The kind must
 * therefore match the element type of the collection being sorted. Because the comparator is raw,
 * a mismatch is only caught as a ClassCastException during compare.
 */
package app.core;

import androidx.constraintlayout.core.utils.GridCore;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.uuid.Uuid;

public final class MultiComparator implements Comparator {
   public final int kind;

   public MultiComparator(int kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      // Values 0 to 14 pick a case, and 15 or any other value, including negatives, reaches the
      // default branch.
      switch(this.kind) {
      case 0:
         return ANRHandler.OooO00o((InstrumentData)first, (InstrumentData)second);
      case 1:
         return BaseTrackSelection.OooO00o((Format)first, (Format)second);
      case 2:
         return BaseUrlExclusionList.OooO00o((BaseUrl)first, (BaseUrl)second);
      case 3:
         CrashHandler.Companion companion = null;
         return companion.OooO0O0((InstrumentData)first, (InstrumentData)second);
      case 4:
         // Kinds 4 and 5 both order File objects but call two different methods, so they are not
         // interchangeable.
         return CrashlyticsReportPersistence.OooO0Oo((File)first, (File)second);
      case 5:
         return CrashlyticsReportPersistence.OooO0OO((File)first, (File)second);
      case 6:
         // Likewise, kinds 6 and 7 are two distinct orderings of Integer values.
         return DefaultTrackSelector.OooO0Oo((Integer)first, (Integer)second);
      case 7:
         return DefaultTrackSelector.OooO0OO((Integer)first, (Integer)second);
      case 8:
         return ErrorReportHandler.OooO0OO((ErrorReportData)first, (ErrorReportData)second);
      case 9:
         return GridCore.OooO00o((String)first, (String)second);
      case 10:
         return LeastRecentlyUsedCacheEvictor.OooO00o((CacheSpan)first, (CacheSpan)second);
      case 11:
         return SessionReportingCoordinator.OooO00o((CrashlyticsReport.CustomAttribute)first, (CrashlyticsReport.CustomAttribute)second);
      case 12:
         return SlowMotionData.Segment.OooO00o((SlowMotionData.Segment)first, (SlowMotionData.Segment)second);
      case 13:
         // Uses Double's natural order. For example, compare(1.0, 2.0) is negative, -0.0 sorts
         // before 0.0, and NaN sorts after every other value.
         return ((Double)first).compareTo((Double)second);
      case 14:
         return Uuid.OooO00o((Uuid)first, (Uuid)second);
      default:
         return com.applovin.impl.e8.OooO00o((com.applovin.impl.f8)first, (com.applovin.impl.f8)second);
      }
   }
}
