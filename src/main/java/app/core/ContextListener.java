/*
 * OnContextAvailableListener that forwards its activity and the new context to a static
 * ComponentActivity or FragmentActivity method chosen by kind.
 */
package app.core;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // kind 0 calls ComponentActivity.OooO0O0; any other kind casts the activity to
        // FragmentActivity, so a plain ComponentActivity there throws ClassCastException when the
        // context arrives.
        switch (kind) {
            case 0:
                ComponentActivity.OooO0O0(this.activity, context);
                return;
            default:
                FragmentActivity.OooO0o0((FragmentActivity) this.activity, context);
                return;
        }
    }
}
