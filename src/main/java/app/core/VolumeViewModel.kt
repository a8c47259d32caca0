package app.core

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.MutableStateFlow

class VolumeViewModel : BaseModel() {
    val firstState = MutableStateFlow<Any?>(null)
    val secondState = MutableStateFlow<Any?>(null)

    companion object {
        @JvmStatic
        fun getVolumePercent(context: Context, streamType: Int): Int {
            val currentVolume = try {
                context.getSystemService(AudioManager::class.java).getStreamVolume(streamType)
            } catch (e: Exception) {
                // The message is read and discarded, so the fallback is 0.
                e.message
                0
            }

            val maxVolume = try {
                context.getSystemService(AudioManager::class.java).getStreamMaxVolume(streamType)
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
}
