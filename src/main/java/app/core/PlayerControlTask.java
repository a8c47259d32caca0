/*
 * Runnable bound to a PlayerControlView. Type 0 passes the view to the static OooO00o, and any
 * other type calls the view's hide method.
 */
package app.core;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlTask implements Runnable {
    public final int taskType;
    public final PlayerControlView view;

    public PlayerControlTask(PlayerControlView view, int taskType) {
        this.taskType = taskType;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                PlayerControlView.OooO00o(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
