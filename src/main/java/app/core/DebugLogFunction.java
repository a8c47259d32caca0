/*
 * Kotlin Function1 that passes a string and a stored table log detail view to one of three
 * DebugViewService calls, chosen by kind.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DebugLogFunction implements Function1 {
    public final int kind;

    public final com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView view;

    public DebugLogFunction(com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    
    public final Object invoke(Object obj) {
        // Kind 0 calls exportLogToFileAndShow, kind 1 calls showExportSuccess, and any other kind
        // calls showExportFailure. A non-String argument throws ClassCastException.
        switch(kind) {
            case 0:
            return com.android.fullhd.adssdk.debug.DebugViewService.exportLogToFileAndShow(view, (String)obj);

            case 1:
            return com.android.fullhd.adssdk.debug.DebugViewService.showExportSuccess(view, (String)obj);

            default:
            return com.android.fullhd.adssdk.debug.DebugViewService.showExportFailure(view, (String)obj);
        }
    }
}
