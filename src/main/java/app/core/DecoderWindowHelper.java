/*
 * Static setters that each apply one fixed platform constant: ImageDecoder allocator and memory
 * policy, BottomAppBar outline shadow colours, and window cutout mode.
 */
package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DecoderWindowHelper {

    public static void setHardwareAllocator(android.graphics.ImageDecoder decoder) {
        decoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * Colour 0 is fully transparent ARGB, which hides the ambient shadow. resetSpotShadowColor
     * does the same for the spot shadow.
     */
    public static void resetAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void setCutoutModeShortEdges(android.view.WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void resetSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(0);
    }

    public static void setSoftwareAllocator(android.graphics.ImageDecoder decoder) {
        decoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * Asks the decoder to favour lower memory use over bitmap quality.
     */
    public static void setLowRamMemorySizePolicy(android.graphics.ImageDecoder decoder) {
        decoder.setMemorySizePolicy(android.graphics.ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
