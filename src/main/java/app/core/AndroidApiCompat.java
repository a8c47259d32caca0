/*
 * Each static method makes a single platform call for image readers, bitmaps over hardware
 * buffers, hardware rendering, intent identifiers or audio attribute builders, and the class keeps
 * no state. For the render helpers, setWaitForPresent has to be applied to a FrameRenderRequest
 * before syncAndDraw submits it, because it configures that frame.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.ImageReader;

/** Thin wrappers around newer platform graphics, intent and audio APIs. */
public abstract class AndroidApiCompat {

    public static ImageReader createImageReader(int w, int h) {
        // maxImages is 1, so a second image can be acquired only after the first is closed; the
        // usage flags let the GPU both render into and sample from the buffers.
        return ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    /** Wraps a HardwareBuffer into a Bitmap. */
    public static Bitmap wrapHardwareBuffer(HardwareBuffer buffer) {
        // A null color space makes the wrapped bitmap sRGB.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest req) {
        return req.setWaitForPresent(true);
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest req) {
        req.syncAndDraw();
    }

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static void noOpHook() {}

    public static void noOpSetup() {}

    public static void drawBitmapOnCanvas(RecordingCanvas canvas, Bitmap bitmap) {
        // Draws at the canvas origin with no Paint, so the bitmap is not offset.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static void allowCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void muteHaptics(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }
}
