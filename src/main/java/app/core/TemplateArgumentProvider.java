/*
 * Lazy value supplier for a template fragment. Type 0 reads a category model from the fragment's
 * arguments, and any other type builds a controller.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.calvofen.flash.call.ui.background.item.TemplateItemFragment;
import com.calvofen.flash.call.ui.background.item.TemplateEpoxyController;
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the fragment's category argument (type 0) or its epoxy controller.
 */
public final class TemplateArgumentProvider implements Function0 {
    public final int providerType;
    public final TemplateItemFragment fragment;

    public TemplateArgumentProvider(TemplateItemFragment templateItemFragment, int i) {
        this.providerType = i;
        this.fragment = templateItemFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Non-zero types build a new controller on each call, bound to the same fragment.
        if (this.providerType != 0) {
            TemplateItemFragment templateItemFragment = this.fragment;
            return new TemplateEpoxyController(templateItemFragment);
        }
        TemplateItemFragment templateItemFragment2 = this.fragment;
        // From API 33 the model comes from PackageIntentHelper and is returned only if it is a
        // CategoryBackgroundModelV2; any other result gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments = templateItemFragment2.getArguments();
            Parcelable parcelable;
            if (arguments != null) {
                parcelable = (Parcelable) PackageIntentHelper.getCategoryModel(arguments);
            } else {
                parcelable = null;
            }
            if (!(parcelable instanceof CategoryBackgroundModelV2)) {
                return null;
            }
            return (CategoryBackgroundModelV2) parcelable;
        }
        Bundle arguments2 = templateItemFragment2.getArguments();
        if (arguments2 != null) {
            // Older versions read the CATEGORY key directly. A parcelable of another class there
            // throws ClassCastException, and missing arguments give null.
            return (CategoryBackgroundModelV2) arguments2.getParcelable("CATEGORY");
        }
        return null;
    }
}
