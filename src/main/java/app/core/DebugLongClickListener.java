/*
 * Handles long clicks by delegating to MainDebugView's static handler and returning its result as
 * the event's consumed flag.
 */
package app.core;

import android.view.View;

import com.android.fullhd.adssdk.debug.ui.main.MainDebugView;

public final class DebugLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return MainDebugView.handleLongClickStopService(view);
    }
}
