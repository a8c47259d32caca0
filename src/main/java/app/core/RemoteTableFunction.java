/*
 * Zero-argument function that runs one of three static TableRemoteValueView actions with the
 * stored context and view, and returns that action's result.
 */
package app.core;

import android.content.Context;

import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView;

import kotlin.jvm.functions.Function0;

public final class RemoteTableFunction implements Function0 {
    public final int kind;
    public final Context context;
    public final TableRemoteValueView view;

    public RemoteTableFunction(Context context, TableRemoteValueView tableRemoteValueView) {
        // The two-argument constructor fixes kind to 1, which selects clearRemoteConfig.
        this.kind = 1;
        this.view = tableRemoteValueView;
        this.context = context;
    }

    public RemoteTableFunction(Context context, TableRemoteValueView tableRemoteValueView, int i) {
        this.kind = i;
        this.context = context;
        this.view = tableRemoteValueView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 inflates the binding, 1 clears the remote config, and any other value reloads all
        // values.
        switch (this.kind) {
            case 0:
                return TableRemoteValueView.inflateBinding(this.context, this.view);
            case 1:
                return TableRemoteValueView.clearRemoteConfig(this.context, this.view);
            default:
                return TableRemoteValueView.reloadAllValue(this.context, this.view);
        }
    }
}
