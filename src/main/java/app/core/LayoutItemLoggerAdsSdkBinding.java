/*
 * Holds a log row's root and its message, tag and time-type text views, which the caller finds and
 * passes in; getRoot hands back the root layout as a plain View.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_item_logger_ads_sdk (one row of the debug overlay's logger table). */
public final class LayoutItemLoggerAdsSdkBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView logMessage;

    @NonNull
    public final TextView logTag;

    @NonNull
    public final TextView logTimeType;

    /**
     * Argument order is message, tag, then time type; swapping two TextView arguments still
     * compiles but fills the wrong fields.
     */
    public LayoutItemLoggerAdsSdkBinding(@NonNull LinearLayout rootLayout, @NonNull TextView logMessage,
            @NonNull TextView logTag, @NonNull TextView logTimeType) {
        this.rootLayout = rootLayout;
        this.logMessage = logMessage;
        this.logTag = logTag;
        this.logTimeType = logTimeType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
