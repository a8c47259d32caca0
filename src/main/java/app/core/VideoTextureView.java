/*
 * TextureView that reports its surface texture's lifecycle to one SurfaceListener. attach stores
 * the listener and registers this view as its own SurfaceTextureListener, so the available,
 * updated and destroyed callbacks reach the listener only after attach. Size changes of the
 * texture are ignored, no SurfaceHolder is returned, and the view itself is exposed through
 * getView.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public final class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, SurfaceHost {
    public SurfaceListener surfaceCallback;

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void attach(SurfaceListener listener) {
        this.surfaceCallback = listener;
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        // A TextureView has no SurfaceHolder, so callers of this host always get null.
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener listener) {
    }

    @Override
    public final void setSize(int w, int h) {
        // getLayoutParams returns null until the view has layout params, so setSize must come
        // after the view is given them, usually by being added to a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = h;
        params.width = w;
        setLayoutParams(params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any Throwable from the superclass detach is swallowed, so detaching never propagates an
        // error.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceSized(surface, width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Without a listener this returns false, which tells TextureView not to release the
        // SurfaceTexture itself.
        return surfaceCallback != null ? surfaceCallback.onTextureDestroyed(surface) : false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (surfaceCallback != null) {
            surfaceCallback.onTextureUpdated(surface);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
