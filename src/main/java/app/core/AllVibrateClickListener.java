/*
 * Click listener shared by two buttons of AllVibrateFragment, with the action chosen by the type
 * given at construction. Type 0 logs an analytics event carrying the selected vibration's name,
 * publishes the vibration model as a fragment result under KEY_VIBRATE_CALLBACK, then navigates
 * back; any other type only navigates back.
 */
package app.core;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment;

import kotlin.TuplesKt;

import kotlinx.coroutines.CoroutineScope;

public final class AllVibrateClickListener implements View.OnClickListener {
    public final int type;
    public final AllVibrateFragment fragment;

    public AllVibrateClickListener(AllVibrateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AllVibrateFragment fragment = this.fragment;
        switch (type) {
            case 0:
                CoroutineScope coroutineScope = AnalyticsUtils.scope;
                AnalyticsUtils.logEventWithBundle("hit_14_2", BundleKt.bundleOf(TuplesKt.to("content_name", fragment.getVibrateModel().getName())));
                // Published before onBackPressed in the next step, so the result is set while this
                // fragment is still the current screen.
                FragmentKt.setFragmentResult(fragment, "KEY_VIBRATE_CALLBACK", BundleKt.bundleOf(TuplesKt.to("BUNDLE_VIBRATE_CALLBACK", fragment.getVibrateModel())));
                fragment.getViewModel().onBackPressed();
                return;
            default:
                fragment.getViewModel().onBackPressed();
                return;
        }
    }
}
