/*
 * Acts as a click callback for debug screens: invoke passes the clicked item, together with the
 * Context captured at construction, to one of six static handlers picked by classId, and returns
 * whatever that handler returns.
 */
package app.core;

import android.content.Context;

import com.android.fullhd.adssdk.debug.model.DebugLogItem;
import com.android.fullhd.adssdk.debug.model.InfoDebugApp;
import com.android.fullhd.adssdk.debug.model.RemoteValueModel;
import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView;
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView;
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger;
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView;
import com.android.fullhd.adssdk.debug.ui.main.MainDebugView;
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView;

import kotlin.jvm.functions.Function1;

public final class DebugViewFunction implements Function1 {
    public final int classId;
    public final Context context;

    public DebugViewFunction(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1, 3 and 4 cast the argument to InfoDebugApp and id 2 casts it to DebugLogItem;
        // an argument of the wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return MainDebugView.onInfoAppItemClick(this.context, (InfoDebugApp) obj);
            case 1:
                return TableAdAnalyticsDebugView.showErrorMessage(this.context, (InfoDebugApp) obj);
            case 2:
                return TableAdLoggerDebugView.onLogItemClick(this.context, (DebugLogItem) obj);
            case 3:
                return TableAppInfoDebugger.onAppInfoItemClick(this.context, (InfoDebugApp) obj);
            case 4:
                return TableIapDebuggerView.onIapItemClick(this.context, (InfoDebugApp) obj);
            // Any id outside 0 to 4, negatives included, lands here and expects a
            // RemoteValueModel, so a wrong id fails at the cast instead of being ignored.
            default:
                return TableRemoteValueView.onRemoteValueClick(this.context, (RemoteValueModel) obj);
        }
    }
}
