/*
 * Lifecycle observer that forwards each state change, with a stored target and argument, to
 * LifecycleController.OooO00o or MenuHostHelper.OooO0O0 depending on kind.
 */
package app.core;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class DispatchingObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingObserver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // kind 0 needs a LifecycleController target and a Job argument; any other kind needs a
        // MenuHostHelper and a MenuProvider. Mismatched types fail with ClassCastException on the
        // first event, not at construction.
        switch (kind) {
            case 0:
                LifecycleController.OooO00o((LifecycleController) target, (Job) argument, owner, event);
                return;
            default:
                MenuHostHelper.OooO0O0((MenuHostHelper) target, (MenuProvider) argument, owner, event);
                return;
        }
    }
}
