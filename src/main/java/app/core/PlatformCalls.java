/*
 * Groups one-line static helpers that call Android framework APIs directly, each taking the object
 * to act on as its first argument. The MediaFormat readers return -1 when a key is absent. The
 * PropertyMapper helpers register a named property and return its id, and the RenderNode helpers
 * build and configure nodes.
 */
package app.core;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

// Static wrappers around platform media, rendering, web view and view-inspector APIs.
public abstract class PlatformCalls {

    public static int getWidth(MediaFormat format) {
        // Returns -1 rather than throwing when "width" is missing, so callers must treat a
        // negative result as unknown.
        return format.getInteger("width", -1);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static float getFrameRate(MediaFormat format) {
        // The default of -1F marks a missing frame rate; for example, a format without
        // "frame-rate" yields -1.0.
        return format.getFloat("frame-rate", -1F);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int attributeId) {
        // Registers "measureWithLargestChild" as a boolean property under the given attribute id
        // and returns the property id the mapper assigns.
        return mapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static int mapDividerPadding(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("dividerPadding", attributeId);
    }

    public static int mapIconPadding(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("iconPadding", attributeId);
    }

    public static int mapShowDividers(PropertyMapper mapper, int attributeId, IntFunction mapping) {
        // The mapping function turns the raw int value into the set of flag names reported for the
        // property.
        return mapper.mapIntFlag("showDividers", attributeId, mapping);
    }

    public static RenderNode createMainRenderNode() {
        // The string only names the node for debugging.
        return new RenderNode("OffscreenLayer.main");
    }

    public static RenderNode createShadowRenderNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static void noOp() {
    }

    // Places the node at the origin with the given size.
    public static void setSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void clearRenderProcessClient(WebView view) {
        // Passing null removes any render process client set on this view.
        view.setWebViewRenderProcessClient(null);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }
}
