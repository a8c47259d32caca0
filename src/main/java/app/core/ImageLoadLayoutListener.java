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

    public ImageLoadLayoutListener(MediaPhoneView mediaPhoneView, String str, DecodeFormat downsampleStrategy, String str2, boolean z, ImageView imageView) {
        this.phoneView = mediaPhoneView;
        this.path = str;
        this.decodeFormat = downsampleStrategy;
        this.cacheKey = str2;
        this.circle = z;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The listener is removed first, so the thumbnail loads once on the first layout and not
        // on every later resize.
        view.removeOnLayoutChangeListener(this);
        // The view's width and height are only known after layout, which is why loading waits for
        // this callback.
        MediaPhoneView.loadThumbnail(phoneView, path, decodeFormat, cacheKey, circle, imageView, view.getWidth(), view.getHeight());
    }
}
