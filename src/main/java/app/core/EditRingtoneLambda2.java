/*
 * Packs several no-argument actions of the ringtone editing screen into one Function0, and the id
 * given at construction chooses which action invoke runs. The actions log events, open an audio
 * picker, go back, build a gradient palette and create a playback controller. Each action reads
 * its state from the held fragment.
 */
package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditRingtoneLambda2 implements Function0 {

    public final EditRingtoneFragment fragment;
    public final int identityHashCode;

    public EditRingtoneLambda2(EditRingtoneFragment editRingtoneFragment, int i) {
        this.identityHashCode = i;
        this.fragment = editRingtoneFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.identityHashCode) {
            case 0:
            {
                // Logs the event before the interstitial is requested, and passes an
                // EditRingtoneLambda built on the same navigation object as the callback to
                // showInterstitialAd.
                EventTracker.hitEvent("hit_7_4");
                FragmentNavigation fragmentNavigation = this.fragment.callbacks;
                EditRingtoneLambda editRingtoneLambda = new EditRingtoneLambda(fragmentNavigation, 0);
                InterstitialAdManager.showInterstitialAd((EditRingtoneFragment) fragmentNavigation.fragment, null, editRingtoneLambda, 7);
                return Unit.INSTANCE;
            }
            case 1:
                EventTracker.hitEvent("hit_7_5");
                this.fragment.ringtonePickerLauncher.launch("audio/*");
                return Unit.INSTANCE;

            case 2:
                this.fragment.callbacks.onBackPressed();
                return Unit.INSTANCE;

            case 3:
            {
                // Reads four color resources in gradient order, first to fourth; requireContext
                // throws IllegalStateException if the fragment is not attached.
                int[] colors = new int[4];
                Fragment hostFragment = this.fragment;
                colors[0] = ContextCompat.getColor(hostFragment.requireContext(), com.calvofen.flash.call.R.color.first_gradient);
                colors[1] = ContextCompat.getColor(hostFragment.requireContext(), com.calvofen.flash.call.R.color.second_gradient);
                colors[2] = ContextCompat.getColor(hostFragment.requireContext(), com.calvofen.flash.call.R.color.third_gradient);
                colors[3] = ContextCompat.getColor(hostFragment.requireContext(), com.calvofen.flash.call.R.color.four_gradient);
                return colors;
            }

            // Ids 4 and above all land here.
            default:
                EditRingtoneFragment editRingtoneFragment = this.fragment;
                Context context = editRingtoneFragment.getContext();
                // A detached fragment has no context, so no controller is built and null is
                // returned, which callers must handle.
                if (context != null) {
                    ExoPlaybackController exoPlaybackController = new ExoPlaybackController(context);
                    // The listener is added before the controller is returned, so the fragment
                    // receives player events from the start.
                    exoPlaybackController.getPlayer().addListener(new RingtonePlayerListener(editRingtoneFragment));
                    return exoPlaybackController;
                }
                return null;
        }
    }
}
