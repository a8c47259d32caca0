package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only rootLayout is marked non-null; the other views are stored without checks and may be null.
 */
public final class IapDebugBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public final TextView textAction;
    public final TextView textCode;
    public final TextView textCount;
    public final TextView textDate;
    public final TextView textFooter;
    public final TextView textName;
    public final TextView textPrice;
    public final TextView textStatus;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textType;

    public final RecyclerView recyclerView;

    /**
     * Parameters run in a different order from the field declarations, so callers must pass views
     * in this order: title, subtitle, list, status, count and so on.
     */
    public IapDebugBinding(@NonNull ConstraintLayout rootLayout,
                            TextView textTitle,
                            TextView textSubtitle,
                            RecyclerView recyclerView,
                            TextView textStatus,
                            TextView textCount,
                            TextView textName,
                            TextView textPrice,
                            TextView textDate,
                            TextView textType,
                            TextView textCode,
                            TextView textAction,
                            TextView textFooter) {

        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.recyclerView = recyclerView;
        this.textStatus = textStatus;
        this.textCount = textCount;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textDate = textDate;
        this.textType = textType;
        this.textCode = textCode;
        this.textAction = textAction;
        this.textFooter = textFooter;
    }

    /**
     * Always returns the layout given to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
