/*
 * Executor that hands each task to either an Android Handler or a SimpleBasePlayer, chosen by
 * kind.
 */
package app.core;

import android.os.Handler;

import com.google.android.exoplayer2.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Object target;
    public final int kind;
    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void execute(Runnable task) {
        // Kind 0 needs a Handler target. Any other kind needs a SimpleBasePlayer, or the cast
        // throws.
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(task);
                return;
            default:
                SimpleBasePlayer.Oooo((SimpleBasePlayer) this.target, task);
                return;
        }
    }
}
