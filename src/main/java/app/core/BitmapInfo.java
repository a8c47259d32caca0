/*
 * Holds an image's width, height, path, label and MIME type, all fixed at construction, plus a
 * bitmap field that stays null until something assigns it.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapInfo {
    public final int height;
    public final String label;
    public final String mimeType;
    public final int width;
    public final String path;
    public Bitmap bitmap;

    public BitmapInfo(int width, int height, String path, String label, String mimeType) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.label = label;
        this.mimeType = mimeType;
    }
}
