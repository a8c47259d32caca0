package app.core;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Missing view binding of layout_item_remote_value_json_debug_view_ads_sdk, one remote config row:
 * the key, the value, the title that toggles the JSON view, and the JSON lines in a horizontal
 * scroll view.
 */
public final class ListLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HorizontalScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ListLayoutBinding(ConstraintLayout root, HorizontalScrollView scrollView, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, TextView valueText) {
        this.root = root;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
