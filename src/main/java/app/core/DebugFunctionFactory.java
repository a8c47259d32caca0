/*
 * Holds a context and an untyped argument, and on invoke forwards both to a static method on a
 * table debug view. The kind picks both the method and the cast applied to the argument.
 */
package app.core;

import android.content.Context;

import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView;

import kotlin.jvm.functions.Function0;

// Function0 that calls into the IAP debugger view or the log-detail view with a
// context and an argument, chosen by kind.
public final class DebugFunctionFactory implements Function0 {
    public final int kind;
    public final Context context;
    public final Object argument;

    public DebugFunctionFactory(int kind, Context context, Object argument) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to TableIapDebuggerView, and any other value reaches
        // TableLogDetailView. The argument must be a String for kind 0, a TableIapDebuggerView for
        // kind 1, and otherwise a TableLogDetailView, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TableIapDebuggerView.onClickItem(this.context, (String) this.argument);
            case 1:
                return TableIapDebuggerView.createBinding(this.context, (TableIapDebuggerView) this.argument);
            default:
                return TableLogDetailView.createBinding(this.context, (TableLogDetailView) this.argument);
        }
    }
}
