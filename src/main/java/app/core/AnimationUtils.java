/*
 * Path trimming, bitmap scaling and small canvas, stream and display helpers for the drawing code.
 * trimPath is the main routine. It measures the caller's Path with a pooled PathMeasure, builds
 * the trimmed result in two pooled scratch Paths, and writes that result back into the same Path.
 * The pools and constants are created once in the static block, and trimPath fetches its measure
 * and scratch paths from them on every call, resetting each before use.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public abstract class AnimationUtils {
    public static final Matrix IDENTITY_MATRIX;
    public static final ThreadLocalFactory PATH_MEASURE_POOL;
    public static final ThreadLocalFactory PATH_POOL_A;
    public static final ThreadLocalFactory PATH_POOL_B;
    public static final ThreadLocalFactory SEGMENT_POOL;
    public static final float HALF_SQRT2;

    /**
     * Keeps the part of sink between startFraction and endFraction of its length, shifted by
     * offsetFraction and wrapped past the end, and overwrites sink in place. Example: with length
     * 100, start 0.8, end 1.0 and offset 0.1 the range is 90..110, which is built from the segment
     * 90 to the end plus the segment 0..10.
     */
    public static void trimPath(Path sink, float startFraction, float endFraction, float offsetFraction) {
        AsyncUpdates async = LottieHolder.asyncUpdates;
        PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE_POOL.get();
        Path path = (Path) PATH_POOL_A.get();
        Path path2 = (Path) PATH_POOL_B.get();
        pathMeasure.setPath(sink, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves sink exactly as it was.
        if (startFraction == 1.0f && endFraction == 0.0f) {
            return;
        }
        // Paths shorter than one unit, and spans within 0.01 of the full length, are also left
        // unchanged.
        if (!(length < 1.0f) && !(Math.abs((endFraction - startFraction) - 1.0f) < 0.01d)) {
            float startPos = startFraction * length;
            float endPos = endFraction * length;
            // Taking min and max makes the order of the ends irrelevant, so start 0.8 with end 0.2
            // trims the same as start 0.2 with end 0.8.
            float min = Math.min(startPos, endPos);
            float max = Math.max(startPos, endPos);
            float offsetPos = offsetFraction * length;
            float newStart = min + offsetPos;
            float newEnd = offsetPos + max;
            // The ends are wrapped together only when both pass the length, so a range like
            // 90..110 stays intact for the two-segment join below.
            if (newStart >= length && newEnd >= length) {
                newStart = GeometryPathUtils.floorMod(newStart, length);
                newEnd = GeometryPathUtils.floorMod(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = GeometryPathUtils.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = GeometryPathUtils.floorMod(newEnd, length);
            }
            // Equal ends mean an empty range, so sink is cleared rather than kept.
            if (newStart == newEnd) {
                sink.reset();
                return;
            }
            // If the start lies at or past the end, the start is moved below zero so that the
            // range crosses the path's origin and is built from two segments.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            path.reset();
            pathMeasure.getSegment(newStart, newEnd, path, true);
            // Length past the end is taken again from 0, and a negative start takes its missing
            // tail from newStart + length up to length. Passing startWithMoveTo as true keeps each
            // piece its own contour.
            if (newEnd > length) {
                path2.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, path2, true);
                path.addPath(path2);
            } else if (newStart < 0.0f) {
                path2.reset();
                pathMeasure.getSegment(newStart + length, length, path2, true);
                path.addPath(path2);
            }
            sink.set(path);
        }
    }

    static {
        ThreadLocalFactory threadLocalFactory = new ThreadLocalFactory(2);
        PATH_POOL_A = threadLocalFactory;
        ThreadLocalFactory threadLocalFactory2 = new ThreadLocalFactory(3);
        PATH_POOL_B = threadLocalFactory2;
        SEGMENT_POOL = new ThreadLocalFactory(4);

        PATH_MEASURE_POOL = new ThreadLocalFactory(1);

        // Roughly 0.7071, which is both the sine and the cosine of 45 degrees.
        HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
        // A Matrix built with no arguments starts as the identity.
        IDENTITY_MATRIX = new Matrix();
    }

    /**
     * A null argument is ignored. Unchecked exceptions thrown by close propagate, while checked
     * ones are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDisplayDensity() {
        // Reads the system Resources, so the result is the device's default density and ignores
        // any per-context configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.density;
    }

    /**
     * Returns the same object when the size already matches. Otherwise the input is recycled, so
     * callers must use only the returned bitmap afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return createScaledBitmap;
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        AsyncUpdates async = LottieHolder.asyncUpdates;
        // The save count returned by saveLayer is discarded, so callers balance the call with
        // Canvas.restore.
        canvas.saveLayer(rectF, paint);
    }
}
