/*
 * Wraps a Dialog as a Kotlin no-argument function that dismisses it and returns Unit.
 */
package app.core;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismisser implements Function0 {
    public final int id;
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog, int i) {
        this.id = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Every id, including 1, 2 and any other value, dismisses the same dialog and returns
        // Unit.INSTANCE.
        switch (this.id) {
            case 1:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
