/*
 * Toggles one call audio control when tapped and swaps the button's icon to show the new state.
 * Modes 0 and 1 read the live state from the shared in-call service in CallManager and flip mute
 * or the audio route. Mode 3 and higher flip static flags in LocaleHelper without touching any
 * call. Every icon change goes through ClassDescriptorFactory.loadImageWithErrorDefaults with the
 * same final argument, and only when the view is an ImageView.
 */
package app.core;

import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;
import android.widget.ImageView;

import com.calvofen.flash.call.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallControlAction implements Function0 {

	public final int mode;
	public final View view;

	public CallControlAction(ImageView imageView, int i) {
		this.mode = i;
		this.view = imageView;
	}

	// Modes 0 and 1 toggle mute and speaker on the active call; 3 and the default toggle the local mic and speaker flags.
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Stays null when there is no service or no audio state; the speaker toggle treats that as
		// not currently on the speaker.
		Integer audioRoute = null;
		// Defaults to unmuted. With no service, mode 0 therefore takes the mute branch: setMuted
		// is skipped and the mic-off icon is shown.
		boolean muted = false;
		View view = this.view;
		switch (this.mode) {
			case 0:
				InCallService inCallService = CallManager.inCallService;
				if (inCallService != null) {
					CallAudioState callAudioState = inCallService.getCallAudioState();
					if (callAudioState != null) {
						muted = callAudioState.isMuted();
					}
				}
				// The icon shows the state after the toggle, so unmuting shows mic-on and muting
				// shows mic-off.
				if (muted) {
					InCallService inCallService2 = CallManager.inCallService;
					if (inCallService2 != null) {
						inCallService2.setMuted(false);
					}
					// The field is typed View, but the icon loader needs an ImageView; any other
					// view becomes null so the icon update is skipped instead of throwing.
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView = (ImageView) view;
					if (imageView != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView, null, R.drawable.ic_mic_on, 247);
					}
				} else {
					InCallService inCallService3 = CallManager.inCallService;
					if (inCallService3 != null) {
						inCallService3.setMuted(true);
					}
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView2 = (ImageView) view;
					if (imageView2 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView2, null, R.drawable.ic_mic_off, 247);
					}
				}
				return Unit.INSTANCE;
			case 1:
				InCallService inCallService4 = CallManager.inCallService;
				if (inCallService4 != null) {
					CallAudioState callAudioState2 = inCallService4.getCallAudioState();
					if (callAudioState2 != null) {
						int route = callAudioState2.getRoute();
						audioRoute = Integer.valueOf(route);
					}
				}
				// Route 8 is CallAudioState.ROUTE_SPEAKER, and route 1 below is ROUTE_EARPIECE.
				// For example, on a wired headset (route 4) one tap moves audio to the speaker,
				// and the next tap moves it to the earpiece, not back to the headset.
				if (audioRoute == null || audioRoute.intValue() != 8) {
					InCallService inCallService5 = CallManager.inCallService;
					if (inCallService5 != null) {
						inCallService5.setAudioRoute(8);
					}
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView3 = (ImageView) view;
					if (imageView3 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView3, null, R.drawable.ic_speaker_on, 247);
					}
				} else {
					InCallService inCallService6 = CallManager.inCallService;
					if (inCallService6 != null) {
						inCallService6.setAudioRoute(1);
					}
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView4 = (ImageView) view;
					if (imageView4 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView4, null, R.drawable.ic_speaker_off, 247);
					}
				}
				return Unit.INSTANCE;
			case 2:
				if (view != null) {
					view.getVisibility();
				}
				return Unit.INSTANCE;
			case 3:
				// Mode 3 flips only the shared LocaleHelper.micMuted flag; the call's own mute
				// state is left unchanged.
				if (LocaleHelper.micMuted) {
					LocaleHelper.micMuted = false;
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView5 = (ImageView) view;
					if (imageView5 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView5, null, R.drawable.ic_mic_on, 247);
					}
				} else {
					LocaleHelper.micMuted = true;
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView6 = (ImageView) view;
					if (imageView6 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView6, null, R.drawable.ic_mic_off, 247);
					}
				}
				return Unit.INSTANCE;
			default:
				InCallService inCallService7 = CallManager.inCallService;
				if (inCallService7 != null) {
					CallAudioState callAudioState3 = inCallService7.getCallAudioState();
					if (callAudioState3 != null) {
						int route2 = callAudioState3.getRoute();
						audioRoute = Integer.valueOf(route2);
					}
				}
				// Only LocaleHelper.speakerOn decides the new state here; this mode never changes
				// the call's audio route.
				if (LocaleHelper.speakerOn) {
					LocaleHelper.speakerOn = false;
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView7 = (ImageView) view;
					if (imageView7 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView7, null, R.drawable.ic_speaker_off, 247);
					}
				} else {
					LocaleHelper.speakerOn = true;
					if (!(view instanceof ImageView)) {
						view = null;
					}
					ImageView imageView8 = (ImageView) view;
					if (imageView8 != null) {
						ClassDescriptorFactory.loadImageWithErrorDefaults(imageView8, null, R.drawable.ic_speaker_on, 247);
					}
				}
				return Unit.INSTANCE;
		}
	}
}
