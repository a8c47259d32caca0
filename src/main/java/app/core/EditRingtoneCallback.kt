package app.core

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment

/**
 * Keeps the ringtone editor's volume bar in step with the system volume: while the screen is
 * started, LocaleAndVolumeReceiver's volume kind receives the volume broadcasts.
 */
class EditRingtoneCallback(private val fragment: EditRingtoneFragment) : DefaultLifecycleObserver {
    private val receiver = LocaleAndVolumeReceiver(fragment)

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        ContextCompat.registerReceiver(
            fragment.requireContext(),
            receiver,
            IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        fragment.requireContext().unregisterReceiver(receiver)
    }
}
