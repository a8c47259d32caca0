/*
 * When called, loads a Lottie composition from a raw resource synchronously and returns whatever
 * CompositionFactory.fromRawResSync yields, so it can be handed to an executor. The view's OooOO0O
 * flag decides whether a cache key derived from the context and resource id is passed.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
   public final LottieAnimationView view;
   public final int rawRes;

   public LottieCompositionLoader(final LottieAnimationView view, final int rawRes) {
      this.view = view;
      this.rawRes = rawRes;
   }

   @Override
   public final Object call() {
      Object result;
      // Without caching the composition is loaded with no cache key.
      if (!this.view.OooOO0O) {
         result = CompositionFactory.fromRawResSync(this.view.getContext(), this.rawRes, null);
      } else {
         Context context = this.view.getContext();
         result = CompositionFactory.fromRawResSync(context, this.rawRes, CompositionFactory.rawResCacheKey(context, this.rawRes));
      }

      return result;
   }
}
