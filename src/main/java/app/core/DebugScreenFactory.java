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

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

// Zero-arg Function0 whose result is chosen by kind: Unit, values from the ads debug
// views, an OkHttp client, an empty map or a ViewModelLazy value.
public final class DebugScreenFactory implements Function0 {
    public final int kind;

    public DebugScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A fresh result is built on every call; kinds 24 and above all fall through to the
        // ViewModelLazy call.
        switch (this.kind) {
            // Kinds 0 and 1 both return Unit and do nothing else.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SavedStateRegistryImpl.OooO0O0();
            case 3:
                // Every call builds a new client with its own connection pool. Connect, read and
                // write each time out after 10 s. Failed connections are not retried, and 3xx
                // responses reach the caller without being followed.
                return new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(10L, TimeUnit.SECONDS)
                        .writeTimeout(10L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .followRedirects(false)
                        .build();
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
                return TableLogDetailView.createListAdapter();
            case 21:
                return TableLogDetailView.ignoreBack();
            case 22:
                return TableRemoteValueView.defaultOnClickBack();
            case 23:
                // A new insertion-ordered map on every call, never one shared instance.
                return new LinkedHashMap();
            default:
                return ViewModelLazy.OooO00o();
        }
    }
}
