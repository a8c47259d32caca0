/*
 * Reads and changes ring-stream volume through AudioManager, and assigns a custom ringtone to the
 * contact matching a phone number. Each volume call fetches AudioManager anew, so the methods
 * share no state and need no call order. Assigning a ringtone goes from a PhoneLookup query to the
 * contact's lookup URI. It then turns the audio file path into a MediaStore content URI and writes
 * that URI into CUSTOM_RINGTONE. Most failures are caught and logged, and the method then returns
 * 0 or null or calls onFailure instead of throwing.
 */
package com.ralretia.vn.callscreen.helpers

import android.content.ContentValues
import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log

private const val TAG = "CallRingtoneHelper"

object CallRingtoneHelper {
    fun changeVolume(context: Context, volume: Int, stream: Int = AudioManager.STREAM_RING) {
        try {
            val audioManager = context.getSystemService(AudioManager::class.java) as AudioManager
            // The maximum is always read from STREAM_RING, whatever stream is passed in.
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)

            Log.e(TAG, "changeVolume: $max")
            // Maps a 0–100 percentage onto the stream's steps: with max 7, volume 50 gives 0.5 × 7
            // = 3.5, which is truncated to 3.
            val newVolume = (volume.toDouble() / 100 * max).toInt()
            audioManager.setStreamVolume(
                stream,
                newVolume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        } catch (e: Exception) {
            Log.e(TAG, "changeVolume: ${e.message}")
        }
    }

    /**
     * Unlike changeVolume, value is a raw step on the stream's own scale, with no percentage
     * conversion.
     */
    fun setVolume(context: Context, value: Int, stream: Int = AudioManager.STREAM_RING) {
        try {
            val audioManager = context.getSystemService(AudioManager::class.java) as AudioManager
            audioManager.setStreamVolume(
                stream, value, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        } catch (e: Exception) {
            Log.e(TAG, "changeVolume: ${e.message}")
        }
    }

    fun getCurrentRingtoneUri(context: Context): Uri? {
        return try {
            RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns 0 if AudioManager access throws, which a caller cannot tell apart from a silent
     * stream.
     */
    fun getCurrentVolumeRingtone(context: Context, stream: Int = AudioManager.STREAM_RING): Int {
        return try {
            val audioManager = context.getSystemService(AudioManager::class.java) as AudioManager
            audioManager.getStreamVolume(stream)
        } catch (e: Exception) {
            Log.e(TAG, "getCurrentVolumeRingtone: ${e.message}")
            0
        }
    }

    fun getMaxVolumeRingtone(context: Context, stream: Int = AudioManager.STREAM_RING): Int {
        return try {
            val audioManager = context.getSystemService(AudioManager::class.java) as AudioManager
            audioManager.getStreamMaxVolume(stream)
        } catch (e: Exception) {
            Log.e(TAG, "getMaxVolumeRingtone: ${e.message}")
            0
        }
    }

    fun setRingtoneForPhoneNumber(
        context: Context,
        phoneNumber: String,
        absolutePathAudio: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        val resolver = context.contentResolver
        val uri =
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phoneNumber)
        val projection = arrayOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.LOOKUP_KEY
        )

        val cursor = resolver.query(uri, projection, null, null, null)
        cursor!!.moveToFirst()

        try {
            // Index 0 is _ID and index 1 is LOOKUP_KEY, matching the order of the projection
            // array.
            val id = cursor.getLong(0)
            val key = cursor.getString(1)

            val uri2 = ContactsContract.Contacts.getLookupUri(id, key)

            // If no lookup URI is built, neither callback runs.
            if (uri2 != null) {
                val values = ContentValues(1)
                // The stored value is null when no MediaStore URI could be built for the path.
                values.put(
                    ContactsContract.Contacts.CUSTOM_RINGTONE,
                    getRingtoneUriFromPath(context, absolutePathAudio)
                )
                val numUpdate = resolver.update(uri2, values, null, null)
                // Success requires the provider to report at least one updated row.
                if (numUpdate > 0) {
                    onSuccess()
                } else {
                    onFailure()
                }
            }
        } catch (e: Exception) {
            onFailure()
            Log.e(TAG, "setRingtone failed ${e.message}")
        } finally {
            cursor.close()
        }
    }

    /**
     * Finds the MediaStore row whose DATA column equals the path and builds a content URI ending
     * in that row's _ID. On Android Q and later, the external audio collection is queried; earlier
     * versions pick the collection from the path itself. For example, collection URI U and id 42
     * give U/42.
     */
    private fun getRingtoneUriFromPath(context: Context, path: String): String? {
        var uri: String? = null
        val uriRingtone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.getContentUriForPath(path)
        }
        if (uriRingtone != null) {
            val cursor = context.contentResolver.query(
                uriRingtone,
                null,
                MediaStore.MediaColumns.DATA + "=?", arrayOf(path),
                null
            )
            if (cursor != null) cursor.use {
                cursor.moveToFirst()
                val id: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                // Appends the id only when the collection URI does not already end with it, so the
                // id is never doubled.
                if (!uriRingtone.toString().endsWith("$id")) {
                    uri = "$uriRingtone/$id"
                } else {
                    uri = uriRingtone.toString()
                }
                cursor.close()
            }
        }
        return uri

    }

    /**
     * Mutes or unmutes the ring stream by direction rather than by setting a level, so the earlier
     * volume returns on unmute.
     */
    fun adjustAudio(context: Context, setMute: Boolean) {
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            val direction = if (setMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_RING,
                direction,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "adjustAudio: ${e.message} ")
        }
    }

}
