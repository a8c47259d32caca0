/*
 * Callable that runs AdsCleanup.loadSync with the stored id and key, preferring the weakly held
 * context.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
  public final WeakReference contextRef;
  public final Context fallbackContext;
  public final int id;
  public final String key;

  public ContextCallable(WeakReference weakReference, Context context, int i, String str) {
    this.contextRef = weakReference;
    this.fallbackContext = context;
    this.id = i;
    this.key = str;
  }

  @Override
  public final Object call() {
    // get returns null once the referent has been collected, and then the strongly held fallback
    // context is used instead.
    Context context = (Context) this.contextRef.get();
    return AdsCleanup.loadSync(context == null ? this.fallbackContext : context, this.id, this.key);
  }
}
