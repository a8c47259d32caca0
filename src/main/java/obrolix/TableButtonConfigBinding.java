/*
 * A view binding for a debug table of config buttons: a root LinearLayout holding a back ImageView
 * and seven button rows, each wrapped in an Item. The root and each row are looked up by id once,
 * in the constructors, so callers read plain fields afterwards. inflate builds the view tree and
 * then hands it to bind, which does nothing but construct the binding.
 */
package obrolix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/** View binding of layout_table_button_config_view_ads_sdk (the config button debug table). */
public final class TableButtonConfigBinding implements ViewBinding {

    /** View binding of layout_item_button_config_debug_view_ads_sdk, one button row of the table. */
    public static final class Item implements ViewBinding {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView title;
        @NonNull
        public final TextView tvContent;
        @NonNull
        public final ImageView ivSwitch;

        /**
         * Each row's children are found within that row, so every row can reuse the ids tvTitle,
         * tvContent and ivSwitch without clashing. The row root must be a LinearLayout, or the
         * cast throws ClassCastException.
         */
        private Item(@NonNull View root) {
            this.root = (LinearLayout) root;
            this.title = root.findViewById(R.id.tvTitle);
            this.tvContent = root.findViewById(R.id.tvContent);
            this.ivSwitch = root.findViewById(R.id.ivSwitch);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return root;
        }
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Item btnForeAdReal;
    @NonNull
    public final Item btnOpenCHPlay;
    @NonNull
    public final Item btnKillApp;
    @NonNull
    public final Item btnOpenFBTester;
    @NonNull
    public final Item btnLocaleSetting;
    @NonNull
    public final Item btnTimeSetting;
    @NonNull
    public final Item btnOpenDeveloper;

    /**
     * Each button id names a row's root view, which is passed to Item, so each of the seven ids
     * must point at a LinearLayout. The whole tree must be bound here before any field is read.
     */
    private TableButtonConfigBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.btnForeAdReal = new Item(rootView.findViewById(R.id.btnForeAdReal));
        this.btnOpenCHPlay = new Item(rootView.findViewById(R.id.btnOpenCHPlay));
        this.btnKillApp = new Item(rootView.findViewById(R.id.btnKillApp));
        this.btnOpenFBTester = new Item(rootView.findViewById(R.id.btnOpenFBTester));
        this.btnLocaleSetting = new Item(rootView.findViewById(R.id.btnLocaleSetting));
        this.btnTimeSetting = new Item(rootView.findViewById(R.id.btnTimeSetting));
        this.btnOpenDeveloper = new Item(rootView.findViewById(R.id.btnOpenDeveloper));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableButtonConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated LinearLayout rather than the
        // parent, which is what bind casts. The parent still supplies layout params, and attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.layout_table_button_config_view_ads_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableButtonConfigBinding bind(@NonNull View rootView) {
        return new TableButtonConfigBinding(rootView);
    }
}
