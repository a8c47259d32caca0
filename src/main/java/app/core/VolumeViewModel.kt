package app.core

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import kotlinx.coroutines.flow.MutableStateFlow

class VolumeViewModel : BaseModel() {
    val firstState = MutableStateFlow<RingtoneModelV2?>(null)
    val secondState = MutableStateFlow<RingtoneModelV2?>(null)

    /** A ringtone chosen in the library; it is a selection like the stored one. */
    fun selectRingtone(ringtone: RingtoneModelV2) {
        firstState.value = ringtone
    }

    /** An audio file picked on the device; like the system default, it is read from its Uri, named by its title. */
    fun selectCustomRingtone(uri: Uri) {
        firstState.value = RingtoneHelper.resolveRingtoneModel(LocaleHelper.appContext, uri)
    }

    fun getVolumePercent(context: Context, streamType: Int): Int {
        val currentVolume = try {
            context.getSystemService(AudioManager::class.java)!!.getStreamVolume(streamType)
        } catch (e: Exception) {
            // The message is read and discarded, so the fallback is 0.
            e.message
            0
        }

        val maxVolume = try {
            context.getSystemService(AudioManager::class.java)!!.getStreamMaxVolume(streamType)
        } catch (e: Exception) {
            e.message
            0
        }

        // If both calls fail, 0 * 100.0 / 0 is NaN, which toInt() turns into 0; for example, 7
        // of 15 gives 46.
        val volumePercent = currentVolume * 100.0 / maxVolume
        return volumePercent.toInt()
    }
}
