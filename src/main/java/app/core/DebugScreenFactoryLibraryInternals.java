/*
 * Picks what invoke returns from the kind fixed at construction, so one Function0 class serves as
 * many zero-argument suppliers. Kind 2 goes to the saved-state registry, kind 4 to the ad log
 * storage, the numbered debug kinds to the ads debug tables, and any unmatched kind to the
 * ViewModelLazy branch.
 */
package app.core;

import androidx.lifecycle.ViewModelLazy;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView;
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView;
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView;
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger;
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView;
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView;
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView;

import kotlin.jvm.functions.Function0;

/**
 * DebugScreenFactory's kinds whose bodies call savedstate's and lifecycle's R8-renamed internals
 * or ads debug members that no file holds (the debug views' default callbacks,
 * StorageLogAdUtil.createSpaceLogMap), moved aside unchanged so that the kinds the app creates
 * (0, 1, 3) build; nothing creates these kinds. Kept out of the build (build/excluded.txt).
 */
public final class DebugScreenFactoryLibraryInternals implements Function0 {
    /**
     * Public and final, so the branch an instance takes is fixed for its life, and Java callers
     * read it directly.
     */
    public final int kind;

    public DebugScreenFactoryLibraryInternals(int kind) {
        this.kind = kind;
    }

    /**
     * A raw Function0 returns Object, so each caller casts the result to the type its kind yields;
     * a cast that does not match the kind fails with ClassCastException at the call site.
     */
    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 3, and any kind outside 2 to 22, reach default; for example, kind 23
        // returns the ViewModelLazy result, not a debug callback.
        switch (this.kind) {
            case 2:
                return SavedStateRegistryImpl.OooO0O0();
            case 4:
                return StorageLogAdUtil.createSpaceLogMap();
            // Kinds 5 to 22 return the debug views' default callbacks and adapter; each call asks
            // the view class again.
            case 5:
                return TableAdAnalyticsDebugView.defaultOnClickBack();
            case 6:
                return TableAdDebugView.defaultOnClickBack();
            case 7:
                return TableAdDebugView.defaultOnClickClear();
            case 8:
                return TableAdDebugView.defaultOnClickRefresh();
            case 9:
                return TableAdLoggerDebugView.defaultOnClickBack();
            case 10:
                // Kinds 10 to 17 all belong to the app-info table, one per button: back, copy,
                // share, refresh, clear, reset, open and close.
                return TableAppInfoDebugger.defaultOnClickBack();
            case 11:
                return TableAppInfoDebugger.defaultOnClickCopy();
            case 12:
                return TableAppInfoDebugger.defaultOnClickShare();
            case 13:
                return TableAppInfoDebugger.defaultOnClickRefresh();
            case 14:
                return TableAppInfoDebugger.defaultOnClickClear();
            case 15:
                return TableAppInfoDebugger.defaultOnClickReset();
            case 16:
                return TableAppInfoDebugger.defaultOnClickOpen();
            case 17:
                return TableAppInfoDebugger.defaultOnClickClose();
            case 18:
                return TableConfigButtonDebugView.defaultOnClickBack();
            case 19:
                return TableIapDebuggerView.defaultOnClickBack();
            case 20:
                // This is the only kind that returns an adapter instead of a callback.
                return TableLogDetailView.createListAdapter();
            case 21:
                return TableLogDetailView.ignoreBack();
            case 22:
                return TableRemoteValueView.defaultOnClickBack();
            default:
                return ViewModelLazy.OooO00o();
        }
    }
}
