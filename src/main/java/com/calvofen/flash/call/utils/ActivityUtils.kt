package com.calvofen.flash.call.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV

/** Clicks that ignore a repeat within 600 ms. */
fun View.setSafeClickListener(onClick: () -> Any?) = setClickListenerWithDelay(600L, onClick)

/** Clicks that ignore a repeat within [delay] ms of the last one taken. */
fun View.setClickListenerWithDelay(delay: Long, onClick: () -> Any?) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= delay) {
            lastClickTime = now
            onClick()
        }
    }
}

/** Opens [url] in the app that views it; a link nothing can open does nothing. */
fun openUrl(context: Context, url: String) {
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

object ActivityUtils {
    fun openUrl(context: Context, url: String) = com.calvofen.flash.call.utils.openUrl(context, url)

    fun setSafeClickListener(view: View, onClick: () -> Any?) = view.setSafeClickListener(onClick)

    fun setOnSafeClick(view: View, onClick: () -> Any?) = view.setSafeClickListener(onClick)

    fun setClickListenerWithDelay(view: View, delay: Long, onClick: () -> Any?) =
        view.setClickListenerWithDelay(delay, onClick)

    /** Reports to Crashlytics, from each screen, that the home screen found the app under a foreign id. */
    fun reportSoundStatus(activity: Activity) {
        runCatching {
            if (MMKV.defaultMMKV().decodeBool("KEY_SOUND_APP", false)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("KEY_SOUND_APP " + activity.javaClass.simpleName))
            }
        }
    }
}
