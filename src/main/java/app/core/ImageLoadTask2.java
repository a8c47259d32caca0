/*
 * Runnable that passes a bitmap and an image view to one of five static helpers, chosen by mode
 * when it runs. Mode 0 goes to ImageViewUtils, and modes 1 to 3 and any other value go to methods
 * on b.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.mbridge.msdk.config.dynamic.utils.image.b;

public final class ImageLoadTask2 implements Runnable {
    public final int mode;
    public final Bitmap drawable;
    public final ImageView view;

    public ImageLoadTask2(Bitmap drawable, ImageView view, int mode) {
        this.mode = mode;
        this.drawable = drawable;
        this.view = view;
    }

    /**
     * The arguments come view first here, the reverse of the three-argument constructor, and the
     * mode is fixed at 0.
     */
    public ImageLoadTask2(ImageView view, Bitmap drawable) {
        this.mode = 0;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ImageViewUtils.OooO00o(this.drawable, this.view);
                return;
            case 1:
                b.OooO0oO(this.drawable, this.view);
                return;
            case 2:
                b.OooO0o0(this.drawable, this.view);
                return;
            case 3:
                b.OooO0O0(this.drawable, this.view);
                return;
            // Every mode outside 0 to 3, negatives included, ends up here.
            default:
                b.OooO0OO(this.drawable, this.view);
                return;
        }
    }
}
