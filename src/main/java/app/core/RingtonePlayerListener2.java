/*
 * ExoPlayer listener bound to an AllRingtoneFragment whose only override calls the interface's
 * default onIsPlayingChanged, so playing-state changes trigger no fragment-specific action here.
 */
package app.core;

import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment;
import com.google.android.exoplayer2.Player;

public final class RingtonePlayerListener2 implements Player.Listener {
    public final AllRingtoneFragment fragment;

    public RingtonePlayerListener2(AllRingtoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }
}
