/*
 * Four unrelated static helpers: an empty method, a wrapper that builds insets-animation bounds,
 * an unchecked cast to MediaParser.InputReader, and a read that forwards to such a reader.
 */
package app.core;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;

/**
 * Small static helpers for media parser input readers and window insets animation bounds.
 */
public abstract class WindowInsetsHelper {

    public static void noop() {
        // Intentionally empty.
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static MediaParser.InputReader asMediaParserReader(Object inputReader) {
        // Throws ClassCastException when the object is not an InputReader.
        return (MediaParser.InputReader) inputReader;
    }

    public static int readInto(
            MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) {
        // Returns the number of bytes read, which may be fewer than length, or -1 once the input
        // has ended.
        return inputReader.read(buffer, offset, length);
    }
}
