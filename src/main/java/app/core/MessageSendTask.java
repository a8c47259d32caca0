/*
 * A Runnable that posts message 106, carrying the stored time as a Long, to the controller's
 * handler; when that handler is null the message is dropped.
 */
package app.core;

public final class MessageSendTask implements Runnable {
    public final long time;
    public final MediaPlayerController controller;

    public MessageSendTask(MediaPlayerController controller, long time) {
        this.controller = controller;
        this.time = time;
    }

    @Override
    public void run() {
        if(MediaPlayerController.getHandler(this.controller) != null) {
            MediaPlayerController.getHandler(this.controller).obtainMessage(106, Long.valueOf(this.time)).sendToTarget();
        }
    }
}
