/*
 * Clears a RecyclerView view pool once its context is destroyed, then unregisters itself from the
 * parent's observer list.
 */
package app.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class RecycledViewPoolCleaner(
  context: Context,
  private val viewPool: RecyclerView.RecycledViewPool,
  private val parent: ViewLogger
) : LifecycleObserver {

  /**
   * Holds the context weakly so this observer does not keep a destroyed context alive.
   */
  private val contextRef = WeakReference(context)

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onContextDestroyed() {
    // The context's own state is checked on the destroy event, and a collected context reaches
    // isContextDestroyed as null.
    if (contextRef.get().isContextDestroyed()) {
      viewPool.clear()
      parent.observers.remove(this)
    }
  }
}
