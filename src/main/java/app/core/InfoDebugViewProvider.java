/*
 * Kotlin Function0 that, when invoked, passes its stored InfoDebugApp and ListAdapterIapDebug to
 * one of three static ListAdapterIapDebug handlers chosen by type, and returns that handler's
 * result.
 */
package app.core;

import com.android.fullhd.adssdk.debug.model.InfoDebugApp;
import com.android.fullhd.adssdk.debug.ui.iap_debugger.ListAdapterIapDebug;

import kotlin.jvm.functions.Function0;

public final class InfoDebugViewProvider implements Function0 {
    private final int type;private final ListAdapterIapDebug adapter;
    private final InfoDebugApp app;
    /**
     * The two-argument form fixes type at 0, so invoke routes to
     * InfoDebugButtonView.onButtonClicked.
     */
    public InfoDebugViewProvider(InfoDebugApp info, ListAdapterIapDebug adpter) {this.type = 0; this.app = info;this.adapter = adpter;}
    public InfoDebugViewProvider(ListAdapterIapDebug adpter, InfoDebugApp info,int type) {this.type = type;this.adapter = adpter;this.app = info;}

    @Override
    public final Object invoke() { switch (type) {
        case 0: return ListAdapterIapDebug.InfoDebugButtonView.onButtonClicked(this.app,this.adapter);
        case 1:  return ListAdapterIapDebug.InfoDebugHeaderView.onItemClicked(this.app,this.adapter);
        default: return ListAdapterIapDebug.InfoDebugView.onItemClicked(this.app,this.adapter);
    } }

}
