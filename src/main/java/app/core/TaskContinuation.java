/*
 * Continuation that passes the finished task and a shared completion source to one of three
 * Crashlytics helpers.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

/**
 * Hands a finished task to one of the Crashlytics completion helpers, selected by {@link #continuationType}.
 */
public final class TaskContinuation implements Continuation {

    public final int continuationType;
    public final TaskCompletionSource completionSource;

    public TaskContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.continuationType = i;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // Codes 0 and 1 each pick their own helper, and every other value falls to the third;
        // whatever the helper returns becomes the continuation's result.
        switch (this.continuationType) {
            case 0:
                return Utils.OooO0Oo(this.completionSource, task);
            case 1:
                return Utils.OooO00o(this.completionSource, task);
            default:
                return Utils.OooO0OO(this.completionSource, task);
        }
    }
}
