/*
 * SurfaceView-based SurfaceHost that forwards surface created, changed and destroyed events to a
 * listener. The listener is held only weakly, so each callback checks that it is still present
 * before calling it. attach makes the surface translucent, prunes stale entries from the static
 * pendingCallbacks list and then registers this view as the holder's callback.
 */
package app.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoSurfaceView extends SurfaceBaseView implements SurfaceHolder.Callback, SurfaceHost {
    public WeakReference<SurfaceListener> listener;
    public SurfaceCallbackHolder surfaceCallback;
    /**
     * Static, so the list is shared by every instance of this view.
     */
    public static final ArrayList<SurfaceCallbackHolder> pendingCallbacks = new ArrayList<>();

    public VideoSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void attach(final SurfaceListener listener) {
        // A weak reference keeps this view from holding the listener in memory.
        this.listener = new WeakReference<>(listener);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSLUCENT);
        // drop stale callbacks whose target has been collected
        for (Iterator<SurfaceCallbackHolder> iterator = pendingCallbacks.iterator(); iterator.hasNext(); ) {
            SurfaceCallbackHolder callback = iterator.next();
            // An entry whose referent has been garbage collected is detached from this view's
            // holder and dropped from the shared list.
            if (callback != null && callback.callbackRef.get() == null) {
                holder.removeCallback(callback);
                iterator.remove();
            }
        }
        holder.addCallback(this);
    }

    @Override
    public final void setSize(int width, int height) {
        // Requires layout params to exist already, e.g. once the view has been added to a parent,
        // or this throws NullPointerException.
        ViewGroup.LayoutParams layu = getLayoutParams();
        layu.height = height;
        layu.width = width;
        setLayoutParams(layu);
    }

    @Override
    public View getView() {
        return this;
    }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener windowVisibilityListener) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WeakReference<SurfaceListener> reference = this.listener;
        // Events arriving before attach or after the listener is collected are dropped silently.
        if (!(reference == null || reference.get() == null)) {
            ((SurfaceListener) this.listener.get()).onHolderChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        WeakReference<SurfaceListener> reference = this.listener;
        if (!(reference == null || reference.get() == null)) {
            ((SurfaceListener) this.listener.get()).onHolderCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        WeakReference<SurfaceListener> reference = this.listener;
        if (!(reference == null || reference.get() == null)) {
            ((SurfaceListener) this.listener.get()).onHolderDestroyed(holder);
        }
    }
}
