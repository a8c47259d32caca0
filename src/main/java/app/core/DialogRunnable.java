/*
 * Defers one operation on a rate-dialog binding until run is called: classId 0 calls
 * DialogLib.animateRateView, and every other value calls DialogLib.resetRateView, each with the
 * binding given at construction.
 */
package app.core;

import com.test.dialognew.DialogLib;
import com.test.dialognew.databinding.DialogRateBinding;

public final class DialogRunnable implements Runnable {
    public final int classId;
    public final DialogRateBinding binding;

    public DialogRunnable(DialogRateBinding dialogRateBinding, int i) {
        this.classId = i;
        this.binding = dialogRateBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                DialogLib.animateRateView(this.binding);
                return;
            default:
                DialogLib.resetRateView(this.binding);
                return;
        }
    }
}
