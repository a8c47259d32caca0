/*
 * Static wrappers over newer Android APIs for SDK extension versions, resource loading, anonymous
 * memory files, process exit history, media parsing and window insets. The resource helpers can be
 * used together: an in-memory file descriptor, a ResourcesProvider loaded from a resource-table
 * descriptor, and an empty ResourcesLoader that providers can be added to. Each MediaParser helper
 * sets exactly one named parameter on the parser it is given.
 */
package com.appsflyer.internal;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaParser;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ResourceMediaUtils {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // A null assets provider means the provider exposes only the table's resources, with no
        // file assets behind it.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static FileDescriptor createMemfdDescriptor() throws ErrnoException {
        // Flags of 0 create the memory file without close-on-exec or sealing support; the name is
        // only a label and need not be unique.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and maxNum 0 ask for every recorded exit of the calling app's own
        // processes, with no limit on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager activityManager, String packageName) {
        // A maxNum of 1 limits the result to the single most recent exit record for the given
        // package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void noOpVoid() {
    }

    public static int getSdkExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, ArrayList arrayList) {
        // Passes the caller's list as the parser parameter's value.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void setDecorFitsSystemWindows(Window window) {
        // Passing false lets content draw behind the system bars, so the window's views must
        // handle insets themselves.
        window.setDecorFitsSystemWindows(false);
    }

    public static void exposeDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void exposeChunkIndexAsMediaFormat(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void overrideInBandCaptionDeclarations(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }
}
