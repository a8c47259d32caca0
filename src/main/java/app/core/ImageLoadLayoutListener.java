/*
 * Delays a thumbnail load until a view has been laid out. It holds everything
 * MediaPhoneView.loadThumbnail needs except the size, and on the first layout change it
 * unregisters itself and supplies the view's width and height.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.calvofen.flash.call.customview.MediaPhoneView;

public final class ImageLoadLayoutListener implements View.OnLayoutChangeListener {
    public final MediaPhoneView phoneView;
    public final String path;
    public final DecodeFormat decodeFormat;
    public final String cacheKey;
    public final boolean circle;
    public final ImageView imageView;

    public ImageLoadLayoutListener(MediaPhoneView phoneView, String path, DecodeFormat decodeFormat, String cacheKey, boolean circle, ImageView imageView) {
        this.phoneView = phoneView;
        this.path = path;
        this.decodeFormat = decodeFormat;
        this.cacheKey = cacheKey;
        this.circle = circle;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before loading, so the load runs once even if later layouts change the size
        // again.
        view.removeOnLayoutChangeListener(this);
        // The width and height are read after layout, so the load gets real, non-zero-pending
        // dimensions rather than the pre-layout size.
        MediaPhoneView.loadThumbnail(phoneView, path, decodeFormat, cacheKey, circle, imageView, view.getWidth(), view.getHeight());
    }
}
