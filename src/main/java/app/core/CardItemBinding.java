/*
 * Lets the ad debugger's info card be filled without repeated view lookups. inflate inflates the
 * layout, finds each text view by id once and passes them to the constructor. After that, callers
 * use the final fields directly, and getRoot gives the card for attaching. Nothing here sets text;
 * by name, the fields come in pairs of a tvTitle field and its plain tv counterpart.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/**
 * The view binding of layout_item_info_app_debug_view_ads_sdk, the ad debugger's app info row: a
 * CardView and sixteen text views, each field named after its id. The views are never changed here.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The layout's root view; inflate casts it to CardView, so a layout with another root type
     * fails there with ClassCastException.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView tvAppNameAd;
    @NonNull
    public final TextView tvClazzIgnoreResume;
    @NonNull
    public final TextView tvHaveNetwork;
    @NonNull
    public final TextView tvPremiumAd;
    @NonNull
    public final TextView tvSourceConfigAd;
    @NonNull
    public final TextView tvTimeBetweenInter;
    /**
     * The tvTitle fields follow all eight value fields rather than sitting beside them, matching
     * the constructor's parameter order.
     */
    @NonNull
    public final TextView tvTitleAppNameAd;
    @NonNull
    public final TextView tvTitleClazzIgnoreResume;
    @NonNull
    public final TextView tvTitleHaveNetwork;
    @NonNull
    public final TextView tvTitlePremiumAd;
    @NonNull
    public final TextView tvTitleSourceConfigAd;
    @NonNull
    public final TextView tvTitleTimeBetweenInter;
    @NonNull
    public final TextView tvTitleTopActivity;
    @NonNull
    public final TextView tvTitleVersionDisableAd;
    @NonNull
    public final TextView tvTopActivity;
    @NonNull
    public final TextView tvVersionDisableAd;

    /**
     * tvAppNameAd to tvVersionDisableAd fill tvAppNameAd to tvVersionDisableAd in order. Since all share one type, swapping two
     * arguments compiles and runs, silently putting text in the wrong view.
     */
    public CardItemBinding(@NonNull CardView root, @NonNull TextView tvAppNameAd, @NonNull TextView tvClazzIgnoreResume, @NonNull TextView tvHaveNetwork, @NonNull TextView tvPremiumAd, @NonNull TextView tvSourceConfigAd, @NonNull TextView tvTimeBetweenInter, @NonNull TextView tvTitleAppNameAd, @NonNull TextView tvTitleClazzIgnoreResume, @NonNull TextView tvTitleHaveNetwork, @NonNull TextView tvTitlePremiumAd, @NonNull TextView tvTitleSourceConfigAd, @NonNull TextView tvTitleTimeBetweenInter, @NonNull TextView tvTitleTopActivity, @NonNull TextView tvTitleVersionDisableAd, @NonNull TextView tvTopActivity, @NonNull TextView tvVersionDisableAd) {
        // Only stores the references; no view is looked up or changed.
        this.root = root;
        this.tvAppNameAd = tvAppNameAd;
        this.tvClazzIgnoreResume = tvClazzIgnoreResume;
        this.tvHaveNetwork = tvHaveNetwork;
        this.tvPremiumAd = tvPremiumAd;
        this.tvSourceConfigAd = tvSourceConfigAd;
        this.tvTimeBetweenInter = tvTimeBetweenInter;
        this.tvTitleAppNameAd = tvTitleAppNameAd;
        this.tvTitleClazzIgnoreResume = tvTitleClazzIgnoreResume;
        this.tvTitleHaveNetwork = tvTitleHaveNetwork;
        this.tvTitlePremiumAd = tvTitlePremiumAd;
        this.tvTitleSourceConfigAd = tvTitleSourceConfigAd;
        this.tvTitleTimeBetweenInter = tvTitleTimeBetweenInter;
        this.tvTitleTopActivity = tvTitleTopActivity;
        this.tvTitleVersionDisableAd = tvTitleVersionDisableAd;
        this.tvTopActivity = tvTopActivity;
        this.tvVersionDisableAd = tvVersionDisableAd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same CardView on every call, since the field is final.
        return this.root;
    }

    /**
     * attachToParent decides what LayoutInflater returns: the layout's own root when false, and
     * parent when true, in which case the CardView cast and the lookups apply to parent.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; the layout's root then gets no layout
        // params from a parent.
        View root = inflater.inflate(R.layout.layout_item_info_app_debug_view_ads_sdk, parent, attachToParent);
        // Each findViewById searches the inflated tree; an id absent from it gives null, which is
        // passed on as is. Arguments follow the constructor's order, so adding a view means
        // changing both lists in step.
        return new CardItemBinding((CardView) root, (TextView) root.findViewById(R.id.tvAppNameAd), (TextView) root.findViewById(R.id.tvClazzIgnoreResume), (TextView) root.findViewById(R.id.tvHaveNetwork), (TextView) root.findViewById(R.id.tvPremiumAd), (TextView) root.findViewById(R.id.tvSourceConfigAd), (TextView) root.findViewById(R.id.tvTimeBetweenInter), (TextView) root.findViewById(R.id.tvTitleAppNameAd), (TextView) root.findViewById(R.id.tvTitleClazzIgnoreResume), (TextView) root.findViewById(R.id.tvTitleHaveNetwork), (TextView) root.findViewById(R.id.tvTitlePremiumAd), (TextView) root.findViewById(R.id.tvTitleSourceConfigAd), (TextView) root.findViewById(R.id.tvTitleTimeBetweenInter), (TextView) root.findViewById(R.id.tvTitleTopActivity), (TextView) root.findViewById(R.id.tvTitleVersionDisableAd), (TextView) root.findViewById(R.id.tvTopActivity), (TextView) root.findViewById(R.id.tvVersionDisableAd));
    }
}
