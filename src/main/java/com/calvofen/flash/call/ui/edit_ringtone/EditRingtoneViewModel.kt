/*
 * Holds the original and current ringtone for an edit flow, and offers a static helper that gives
 * a stream's volume as a percentage of its maximum.
 */
package com.calvofen.flash.call.ui.edit_ringtone

import javax.inject.Inject
import android.content.Context
import android.media.AudioManager
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import obrolix.BaseViewModel

class EditRingtoneViewModel @Inject constructor() : BaseViewModel() {
    var originalRingtone: RingtoneModelV2? = null
    var currentRingtone: RingtoneModelV2? = null


    companion object {
        @JvmStatic
        fun getStreamVolumePercent(context: Context, streamType: Int): Int {
            var currentVolume = 0
            try {
                currentVolume = context.getSystemService(AudioManager::class.java)!!.getStreamVolume(streamType)
            } catch (e: Exception) {
                e.message
            }

            var maxVolume = 0
            try {
                maxVolume = context.getSystemService(AudioManager::class.java)!!.getStreamMaxVolume(streamType)
            } catch (e: Exception) {
                e.message
            }

            return (currentVolume * 100.0 / maxVolume).toInt()
        }
    }
}
