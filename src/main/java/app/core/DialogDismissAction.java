/*
 * Kotlin Function0 that pairs a Dialog with a callback and runs both when invoked. Kind chooses
 * the order of the two steps and whether an analytics event is logged first. The two constructors
 * only differ in argument order and set the same fields.
 */
package app.core;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final Dialog dialog;
    public final Function0 action;
    public final int kind;
    public DialogDismissAction(Dialog dialog, Function0 func, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = func;
    }

    public DialogDismissAction(Function0 func, Dialog dialog, int kind) {
        this.kind = kind;
        this.action = func;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 dismiss before running the action. Kinds 2, 3 and any other value run the
        // action first. Kinds 2 and 3 also log a named event before anything else.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.dialog.dismiss();
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                AnalyticsUtils.logEvent("dialog_cancel_back_home");
                this.action.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                AnalyticsUtils.logEvent("dialog_oke_back_home");
                this.action.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
