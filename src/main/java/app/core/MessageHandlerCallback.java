/*
 * Routes Handler messages to a static handler on one ExoPlayer class: the target object and id are
 * fixed at construction, and handleMessage casts the target to the class the id selects and
 * returns that method's result as the Handler.Callback verdict.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MessageHandlerCallback implements Handler.Callback {
    public final int id;
    public final Object target;

    /**
     * The target must be an instance of the class the id selects, otherwise handleMessage throws
     * ClassCastException on the first message.
     */
    public MessageHandlerCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.id) {
            case 0:
                return ConcatenatingMediaSource.OooO0O0((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.OooO0O0((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.OooO00o((DownloadManager) this.target, message);
            case 3:
                return ListenerSet.OooO0O0((ListenerSet) this.target, message);
            default:
                return PlayerNotificationManager.OooO00o((PlayerNotificationManager) this.target, message);
        }
    }
}
