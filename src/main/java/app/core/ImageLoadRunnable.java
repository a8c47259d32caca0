/*
 * Runnable that hands a Uri and an ImageView to one of three static ImageViewUtils methods picked
 * by type.
 */
package app.core;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
  public final int type;
  public final ImageView imageView;
  public final Uri uri;

  /**
   * The Uri-first form always selects type 1; the ImageView-first form takes the type explicitly,
   * where 0 and 1 pick their own branches and any other value picks the last.
   */
  public ImageLoadRunnable(Uri uri, ImageView imageView) {
    this.type = 1;
    this.uri = uri;
    this.imageView = imageView;
  }

  public ImageLoadRunnable(ImageView imageView, Uri uri, int i) {
    this.type = i;
    this.imageView = imageView;
    this.uri = uri;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        ImageViewUtils.OooO0Oo(this.uri, this.imageView);
        return;
      case 1:
        ImageViewUtils.OooO0o(this.uri, this.imageView);
        return;
      default:
        ImageViewUtils.OooO0OO(this.uri, this.imageView);
        return;
    }
  }
}
