/*
 * Wraps a given Bitmap in a new android.graphics.Gainmap through one static call.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class GainmapFactory {
    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
