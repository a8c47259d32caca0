/*
 * Holds process-wide Lottie settings and a network fetcher that is created lazily and shared by
 * all callers.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.AsyncUpdates;

public abstract class LottieHolder {
   public static final AsyncUpdates asyncUpdates;
   public static final FlashCallHelper fetchExecutor;
   public static volatile CompositionCache compositionCache;
   public static volatile NetworkFetcher networkFetcher;

   static {
      asyncUpdates = AsyncUpdates.AUTOMATIC;
      fetchExecutor = new FlashCallHelper(28);
   }

   /**
    * Creates the fetcher once using double-checked locking on NetworkFetcher.class; the volatile
    * field lets later calls skip the lock. Only the application context is handed to the fetcher's
    * factory.
    */
   public static NetworkFetcher getNetworkFetcher(Context context) {
      Context applicationContext = context.getApplicationContext();
      NetworkFetcher fetcher = networkFetcher;
      if (fetcher == null) {
         synchronized (NetworkFetcher.class) {
            fetcher = networkFetcher;
            if (fetcher == null) {
               fetcher = new NetworkFetcher(new WorkDatabaseFactory(applicationContext));
               networkFetcher = fetcher;
            }
         }
      }

      return fetcher;
   }
}
