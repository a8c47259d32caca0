/*
 * SurfaceHolder callback that forwards each surface event to a VideoSurfaceView held only through
 * a weak reference, so registering it with a holder does not keep the view alive. Once the view
 * has been collected, events are dropped without error.
 */
package app.core;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {

    public final WeakReference callbackRef;

    public WeakSurfaceCallback(VideoSurfaceView videoSurfaceView) {
        // The view is later cast to SurfaceHolder.Callback, so it must implement that interface or
        // every event throws ClassCastException.
        callbackRef = new WeakReference<>(videoSurfaceView);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Read once into a local so the null check and the call use the same referent, even if the
        // reference is cleared in between.
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(surfaceHolder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
    }
}
