/*
 * Carries one of two deferred calls in a single Runnable. The bitmap constructor sets mode 0, and
 * run passes its bitmap, two ints and ImageView to b.OooO0Oo. The OmidConfig constructor sets mode
 * 1, and run passes its config, first int, W8 and second int to l9.a.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.W8;

public final class ImageLoadTask implements Runnable {
    public final int mode;
    /**
     * source and target are untyped so both constructors can share them; run casts them back
     * according to mode.
     */
    public final Object source;
    public final int firstParam;
    public final int secondParam;
    public final Object target;

    public ImageLoadTask(Bitmap bitmap, int i, int i2, ImageView imageView) {
        this.mode = 0;
        this.source = bitmap;
        this.firstParam = i;
        this.secondParam = i2;
        this.target = imageView;
    }

    public ImageLoadTask(AdConfig.OmidConfig adConfig, int i, W8 w8, int i2) {
        this.mode = 1;
        this.source = adConfig;
        this.firstParam = i;
        this.target = w8;
        this.secondParam = i2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.mbridge.msdk.config.dynamic.utils.image.b.OooO0Oo((Bitmap) this.source, this.firstParam, this.secondParam, (ImageView) this.target);
                return;
            default:
                com.inmobi.media.l9.a((AdConfig.OmidConfig) this.source, this.firstParam, (W8) this.target, this.secondParam);
                return;
        }
    }
}
