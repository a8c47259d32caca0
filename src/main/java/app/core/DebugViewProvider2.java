/*
 * Deferred factory for ad-SDK debug views: each instance is fixed to one index and one Context.
 * invoke returns the matching table view's value built from that context.
 */
package app.core;

import android.content.Context;

import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView;
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView;
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger;
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView;
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView;

import kotlin.jvm.functions.Function0;

public final class DebugViewProvider2 implements Function0 {
    /**
     * Chosen once at construction; it decides which factory call invoke makes every time it runs.
     */
    public final int index;
    public final Context context;

    public DebugViewProvider2(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 9 each map to one factory call. Any other value, including negatives or 10
        // and above, falls through to the default branch. For example, index 42 returns
        // TableIapDebuggerView.createThirdLazyValue(context), the same as index 10 would.
        switch (index) {
            case 0:
                return TableAdAnalyticsDebugView.createListAdapter(this.context);
            case 1:
                return TableAdLoggerDebugView.createLazyValue(this.context);
            case 2:
                return TableAppInfoDebugger.createLazyValue(this.context);
            case 3:
                return TableConfigButtonDebugView.createFirstLazyValue(this.context);
            case 4:
                // Indexes 3 to 7 all come from TableConfigButtonDebugView, each through a
                // different create method.
                return TableConfigButtonDebugView.createSecondLazyValue(this.context);
            case 5:
                return TableConfigButtonDebugView.createThirdLazyValue(this.context);
            case 6:
                return TableConfigButtonDebugView.createFourthLazyValue(this.context);
            case 7:
                return TableConfigButtonDebugView.createFifthLazyValue(this.context);
            case 8:
                return TableIapDebuggerView.createFirstLazyValue(this.context);
            case 9:
                return TableIapDebuggerView.createSecondLazyValue(this.context);
            default:
                return TableIapDebuggerView.createThirdLazyValue(this.context);
        }
    }
}
