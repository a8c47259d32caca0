/*
 * Function0 that, when invoked, returns one of two lazy values for the stored
 * TableAdLoggerDebugView: mode 0 gives the primary value, and any other mode gives the secondary.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView;

import kotlin.jvm.functions.Function0;

public final class TableAdLoggerAction implements Function0 {

    public final int mode;
    public final TableAdLoggerDebugView view;

    public TableAdLoggerAction(TableAdLoggerDebugView tableAdLoggerDebugView, int i) {
        this.mode = i;
        this.view = tableAdLoggerDebugView;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        TableAdLoggerDebugView debugView = this.view;
        // mode is final, so a given instance always produces the same kind of value.
        switch (i) {
            case 0:
                return TableAdLoggerDebugView.createPrimaryLazyValue(debugView);
            default:
                return TableAdLoggerDebugView.createSecondaryLazyValue(debugView);
        }
    }
}
