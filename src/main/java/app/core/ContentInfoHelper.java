/*
 * Static wrappers over ContentInfo.Builder construction and setters and over WindowInsets
 * rounded-corner lookup; each setter changes only the builder passed in, and doNothing has no
 * effect.
 */
package app.core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoHelper {

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
    /**
     * source is one of ContentInfo's SOURCE_ constants, telling where the content came from.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
    /**
     * getRoundedCorner returns null when the display has no rounded corner at that position, so
     * callers must handle null here and in getTopRightCorner.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
    public static void doNothing() {}
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
    public static void setClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
