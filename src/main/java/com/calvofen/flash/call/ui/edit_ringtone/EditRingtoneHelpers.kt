package com.calvofen.flash.call.ui.edit_ringtone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import app.core.RingtoneHelper
import app.core.showToastText
import com.tencent.mmkv.MMKV

/** Keys of the ringtone editor's fragment results. */
object RingtoneConstants {
    /** The key under which the ringtone list screen sends the chosen ringtone back. */
    const val BUNDLE_RINGTONE_MODEL = "BUNDLE_RINGTONE_CALLBACK"
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else getParcelable(key)

/** The ringtone's local file, else its online address; null when it has neither. */
val RingtoneModelV2.resolveUri: Uri?
    get() = pathRingtoneLocal.ifEmpty { pathRingtoneOnline }.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

/** Writes uri as the default ringtone; false when the write fails (e.g. without WRITE_SETTINGS). */
fun Context.setAsRingtone(uri: Uri): Boolean {
    var success = false
    RingtoneHelper.setDefaultRingtone(this, { success = true }, { success = false }, uri)
    return success
}

/** Sets the ring stream to percent (0 to 100) of its maximum. */
fun Context.setRingerVolumePercent(percent: Int) {
    val audioManager = getSystemService(AudioManager::class.java) ?: return
    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
    audioManager.setStreamVolume(AudioManager.STREAM_RING, (percent / 100.0 * max).toInt(), 0)
}

/** Plays uri once as a ringtone, at volume percent, over whatever else is playing. */
fun Uri.playOverlappingPreview(context: Context, volume: Int) {
    val ringtone = RingtoneManager.getRingtone(context, this) ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ringtone.volume = volume / 100f
    ringtone.play()
}

/** Shows messageRes with the volume the ringtone was set to. */
fun Context.showVolumeToast(context: Context, volumePercent: Double, messageRes: Int) {
    context.showToastText(context.getString(messageRes) + " (" + volumePercent.toInt() + "%)")
}

/** Shows the pause icon and runs both side animations while a preview plays. */
fun Activity.startLottieAnimView(leftView: LottieAnimationView, rightView: LottieAnimationView, playIcon: ImageView) {
    playIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause_ringtone_large))
    leftView.playAnimation()
    rightView.playAnimation()
}

/** Leaves the ringtone editor. */
fun EditRingtoneFragment.dismiss() {
    getViewModel().onBackPressed()
}

/**
 * Records the ringtone being applied (the selected one) in the stored ringtone history, newest
 * first and once each; a failure to read or write the store is ignored.
 */
fun EditRingtoneFragment.addRingtoneHistorySafely() {
    runCatching {
        val path = (viewModel.firstState.value ?: viewModel.secondState.value)?.resolveUri?.toString() ?: return
        val mmkv = MMKV.defaultMMKV()
        val history = mmkv.decodeString("KEY_RINGTONE_HISTORY", "").orEmpty().split("\n").filter { it.isNotEmpty() }
        mmkv.encode("KEY_RINGTONE_HISTORY", (listOf(path) + (history - path)).joinToString("\n"))
    }
}

/** Opens the system screen where the user lets this app write system settings (the ringtone). */
class StorageManager {
    fun requestWriteSystemSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }
}
