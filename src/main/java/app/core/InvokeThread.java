/*
 * Thread whose run invokes the Function0 supplied at construction, on the new thread once start is
 * called.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class InvokeThread extends Thread {
    public final Function0 task;

    public InvokeThread(DispatchedAction dispatchedAction) {
        this.task = dispatchedAction;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.task.invoke();
    }
}
