/*
 * Static factory methods that build two platform objects from plain arguments.
 */
package app.core;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformBuilders {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        // Takes pid, uid, packageName, but the platform constructor wants the package name first,
        // so the arguments are reordered here.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

}
