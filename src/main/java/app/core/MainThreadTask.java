/*
 * Wraps a Function0 in a Runnable whose kind decides how the action runs. Kinds 0 to 2 invoke it
 * directly on the thread running this task. Kinds 3 to 6 hand it to P or ThreadUtil methods, and
 * any other kind hands it to ViewKt.OooO00o.
 */
package app.core;

import androidx.core.view.ViewKt;

import com.inmobi.media.P;
import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Function0 action;

    public MainThreadTask(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                P.b(this.action);
                return;
            case 4:
                P.a(this.action);
                return;
            case 5:
                ThreadUtil.OooO0O0(this.action);
                return;
            case 6:
                ThreadUtil.OooO00o(this.action);
                return;
            default:
                ViewKt.OooO00o(this.action);
                return;
        }
    }
}
