/*
 * Receives the result of a media scan for one file. A found URI goes, with the stored context and
 * both callbacks, to MediaScanHelper.handleScannedUri. A null URI reports failure through the
 * message callback only.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final Function0 onDone;
    public final Function1 onResult;
    public final String filePath;

    public MediaScanListener(MessageCallback onResult, String filePath, Context context, DoneCallback onDone) {
        this.onResult = onResult;
        this.filePath = filePath;
        this.context = context;
        this.onDone = onDone;
    }

    /**
     * Ignores the path argument and builds the failure message from the file path given at
     * construction. A failed scan of /sdcard/a.mp4 sends "Scan failed /sdcard/a.mp4", and onDone
     * is not called.
     */
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        if (uri != null) {
            Context context = this.context;
            Function0 function0 = this.onDone;
            MediaScanHelper.handleScannedUri(context, function0, this.onResult, uri);
        } else {
            this.onResult.invoke("Scan failed " + this.filePath);
        }
    }
}
