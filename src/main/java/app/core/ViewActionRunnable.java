/*
 * Runnable that passes its stored view to one of two static Material calls: BottomAppBar.OooO00o
 * for kind 0 and DateSelector.OooO0oO for any other kind.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BottomAppBar.OooO00o(this.view);
                return;
            default:
                DateSelector.OooO0oO(this.view);
                return;
        }
    }
}
