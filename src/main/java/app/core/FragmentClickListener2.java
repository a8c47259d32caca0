/*
 * Handles clicks for AllFlashFragment. The kind fixed at construction decides whether a click
 * confirms the current selection or only navigates back.
 */
package app.core;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.calvofen.flash.call.ui.all_flash.AllFlashFragment;

import kotlin.TuplesKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 confirms the selection (read through its getter), returns it and goes back; any other kind
 * only goes back.
 */
public final class FragmentClickListener2 implements View.OnClickListener {

    public final AllFlashFragment fragment;
    public final int kind;

    public FragmentClickListener2(AllFlashFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AllFlashFragment allFlashFragment = this.fragment;
        switch (this.kind) {
            case 0:
                CoroutineScope scope = AnalyticsUtils.scope;
                // Logs the analytics event, with the selected item's name under content_name,
                // before the result is published.
                AnalyticsUtils.logEventWithBundle("hit_13_2", BundleKt.bundleOf(TuplesKt.to("content_name", allFlashFragment.getSelectedFlash().getName())));
                // Publishes the selected object under the result key so that a listener registered
                // for that key receives it. The result is set before back navigation is requested.
                FragmentKt.setFragmentResult(allFlashFragment, "KEY_FLASH_CALLBACK", BundleKt.bundleOf(TuplesKt.to("BUNDLE_FLASH_CALLBACK", allFlashFragment.getSelectedFlash())));
                allFlashFragment.getViewModel().onBackPressed();
                return;
            default:
                allFlashFragment.getViewModel().onBackPressed();
                return;
        }
    }
}
