/*
 * View binding that holds a root ConstraintLayout and twelve child views of a debug screen: eleven
 * TextViews and one RecyclerView. The constructor only stores the references it is given, and
 * getRoot hands back the root layout, so every view lookup happens before this object is built.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IapDebugBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public final TextView tvRemoteConfig;
    public final TextView tvPathScreen;
    public final TextView tvAdDebugger;
    public final TextView tvIapDebugger;
    public final TextView tvTitle;
    public final TextView tvAdInspector;
    public final TextView tvHolder;
    public final TextView tvAdAnalytic;
    /**
     * Typed as TextView despite its prefix, so the view passed in must be a TextView.
     */
    public final TextView ivSetting;
    public final TextView ivIapInspector;
    public final TextView tvInfoApp;

    public final RecyclerView recyclerViewAd;

    /**
     * The views of layout_main_debug_view_ads_sdk, each field named after its id, passed in the
     * order of the ids.
     */
    public IapDebugBinding(@NonNull ConstraintLayout rootLayout,
                            TextView ivIapInspector,
                            TextView ivSetting,
                            RecyclerView recyclerViewAd,
                            TextView tvAdAnalytic,
                            TextView tvAdDebugger,
                            TextView tvAdInspector,
                            TextView tvHolder,
                            TextView tvIapDebugger,
                            TextView tvInfoApp,
                            TextView tvPathScreen,
                            TextView tvRemoteConfig,
                            TextView tvTitle) {

        // Parameters arrive in a different order from the field declarations. Because eleven of
        // them share the TextView type, a caller that swaps two of them still compiles but binds
        // the wrong views.
        this.rootLayout = rootLayout;
        this.ivIapInspector = ivIapInspector;
        this.ivSetting = ivSetting;
        this.recyclerViewAd = recyclerViewAd;
        this.tvAdAnalytic = tvAdAnalytic;
        this.tvAdDebugger = tvAdDebugger;
        this.tvAdInspector = tvAdInspector;
        this.tvHolder = tvHolder;
        this.tvIapDebugger = tvIapDebugger;
        this.tvInfoApp = tvInfoApp;
        this.tvPathScreen = tvPathScreen;
        this.tvRemoteConfig = tvRemoteConfig;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same instance given to the constructor on every call; no view is created here.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
