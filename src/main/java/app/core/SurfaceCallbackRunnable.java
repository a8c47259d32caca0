/*
 * Runnable that forwards a surface object to a MediaPlayerController's handler as a message. Type
 * 0 sends a SurfaceTexture with what 111, type 1 a SurfaceHolder with what 110, and any other type
 * a bob with what 107. Each branch first calls MediaPlayerController.syncState on the owner.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

public final class SurfaceCallbackRunnable implements Runnable {
    public final int type;
    public final MediaPlayerController owner;
    /**
     * Cast in run according to type. A non-null value of the wrong class for the branch makes run
     * throw ClassCastException.
     */
    public final Object value;

    public SurfaceCallbackRunnable(MediaPlayerController controller, Object obj, int type) {
        this.type = type;
        this.owner = controller;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaPlayerController controller = this.owner;
                MediaPlayerController.syncState(controller);
                // When the controller has no handler, no message is sent, although syncState has
                // already run.
                if (MediaPlayerController.getHandler(controller) != null) {
                    MediaPlayerController.getHandler(controller).obtainMessage(111, (SurfaceTexture) this.value).sendToTarget();
                    return;
                }
                return;
            case 1:
                MediaPlayerController controller2 = this.owner;
                MediaPlayerController.syncState(controller2);
                if (MediaPlayerController.getHandler(controller2) != null) {
                    MediaPlayerController.getHandler(controller2).obtainMessage(110, (SurfaceHolder) this.value).sendToTarget();
                    return;
                }
                return;
            default:
                MediaPlayerController controller3 = this.owner;
                MediaPlayerController.syncState(controller3);
                if (MediaPlayerController.getHandler(controller3) != null) {
                    MediaPlayerController.getHandler(controller3).obtainMessage(107, (bob) this.value).sendToTarget();
                    return;
                }
                return;
        }
    }
}
