/*
 * Packs four TableLogDetailView actions into one Function0. The index fixed at construction picks
 * back, clear, save log or the debug menu, and invoke returns that static call's result.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView;

import kotlin.jvm.functions.Function0;

public final class TableLogDetailGetter implements Function0 {
    public final int index;
    public final TableLogDetailView view;

    public TableLogDetailGetter(TableLogDetailView tableLogDetailView, int i) {
        this.index = i;
        this.view = tableLogDetailView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index other than 0, 1 or 2 opens the debug menu.
        switch (this.index) {
            case 0:
                return TableLogDetailView.dispatchBack(this.view);
            case 1:
                return TableLogDetailView.dispatchClear(this.view);
            case 2:
                return TableLogDetailView.dispatchSaveLog(this.view);
            default:
                return TableLogDetailView.openDebugMenu(this.view);
        }
    }
}
