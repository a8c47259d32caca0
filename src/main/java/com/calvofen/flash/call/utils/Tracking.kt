/*
 * Sends analytics events to Firebase and mirrors each one to Logcat. Every entry point strips
 * emojis from the event name, trims it and turns spaces into underscores, then forwards it with a
 * bundle that is empty, supplied by the caller or built from a ParametersBuilder block. logScreen
 * keeps the current and last screen names in shared state and reports a screen only when it
 * differs from the one reported before. The constants supply the event names, and lastTimeLogLine,
 * shared by all calls, decides when a separator is printed in Logcat.
 */
package com.calvofen.flash.call.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.vdurmont.emoji.EmojiParser

object Tracking {
    private val logger: FirebaseAnalytics = Firebase.analytics
    /**
     * Starts as the text "null", so the first screen reported carries "null" as its
     * previous_screen value.
     */
    var lastNameScreen: String = "null"
    var currentNameScreen: String = ""

    var timeUsedScreen: Long = 0L
     var previousScreen: String = "null"


    // Prints a separator when more than 5 seconds passed since the last log
    private fun logLine() {
        // lastTimeLogLine starts at 0, so the first call always prints the separator. After that,
        // a separator appears only after a gap of more than 5000 ms.
        if (System.currentTimeMillis() - lastTimeLogLine > 5000) {
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "_______________________________________________________")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
        }
        // This is updated on every call, even without a separator, so a steady stream of events
        // keeps the separator away.
        lastTimeLogLine = System.currentTimeMillis()
    }

    /**
     * The event name is normalized, the block fills a fresh builder's bundle, each parameter is
     * printed, and then the bundle is sent under that name.
     */
    fun logParams(trackingName: String, block: (ParametersBuilder.() -> Unit)) {
        logLine()
        // Spaces become underscores before double underscores are collapsed, so "a  b" gives
        // "a_b". One pass leaves "a___b" as "a__b".
        val trackingV2 = EmojiParser.removeAllEmojis(trackingName)
            .trim()
            .replace(" ","_")
            .replace("__", "_")

        Log.e("Tracking", "logParams: $trackingV2")
        val builder = ParametersBuilder()
        builder.block()
        // Each key is printed with its value before the event is sent, so Logcat shows exactly
        // what Firebase receives.
        builder.bundle.keySet().forEach {
            Log.e("Tracking", "param: [$it = ${builder.bundle.get(it)}]")
        }
        logger.logEvent(trackingV2, builder.bundle)
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
    }


    /**
     * Screen events are named open_screen_N. Each hit event is named hit_N_M, where N matches its
     * screen's number: home is open_screen_3 and its taps are hit_3_1 to hit_3_8.
     */
    const val ad_click_custom = "ad_click_custom"
    const val show_ad_interstitial = "show_ad_interstitial"
    const val show_ad_banner = "show_ad_banner"

    const val engagement_time = "engagement_time"
    const val previous_screen = "previous_screen"


    const val splash = "open_screen_1"
    const val intro = "open_screen_2"
    const val home = "open_screen_3"
    const val setting = "open_screen_4"
    const val alert = "open_screen_5"
    const val background = "open_screen_6"
    const val ringtone = "open_screen_7"
    const val layout = "open_screen_8"
    const val all_ringtone = "open_screen_9"
    const val preview = "open_screen_10"
    const val finish_edit = "open_screen_11"
    const val congratulation = "open_screen_12"
    const val flash_type = "open_screen_13"
    const val vibrate_type = "open_screen_14"
    const val all_background = "open_screen_15"
    const val gallery = "open_screen_16"
    const val call_phone = "open_screen_17"
    const val language = "open_screen_18"


    //intro
    const val hit_get_started_screen_intro = "hit_2_1"

    // home
    const val hit_content_screen_home = "hit_3_1"
    const val hit_setting_screen_home = "hit_3_2"
    const val hit_question_screen_home = "hit_3_3"
    const val hit_alert_screen_home = "hit_3_4"
    const val hit_background_screen_home = "hit_3_5"
    const val hit_ringtone_screen_home = "hit_3_6"
    const val hit_layout_screen_home = "hit_3_7"
    const val hit_preview_screen_home = "hit_3_8"

    //finish edit
    const val hit_home_screen_finish_edit = "hit_11_1"
    const val hit_preview_screen_finish_edit = "hit_11_2"
    const val hit_apply_screen_finish_edit = "hit_11_3"
    const val hit_alert_screen_finish_edit = "hit_11_4"
    const val hit_background_screen_finish_edit = "hit_11_5"
    const val hit_ringtone_screen_finish_edit = "hit_11_6"
    const val hit_layout_screen_finish_edit = "hit_11_7"

    //alert
    const val hit_back_screen_alert = "hit_5_1"
    const val hit_done_screen_alert = "hit_5_2"
    const val hit_test_screen_alert = "hit_5_3"
    const val hit_flash_type_screen_alert = "hit_5_4"
    const val hit_vibrate_type_screen_alert = "hit_5_5"

    //background
    const val hit_back_screen_background = "hit_6_1"
    const val hit_done_screen_background = "hit_6_2"
    const val hit_preview_screen_background = "hit_6_3"
    const val hit_gallery_screen_background = "hit_6_4"
    const val hit_show_all_screen_background = "hit_6_5"

    //ringtone
    const val hit_back_screen_ringtone = "hit_7_1"
    const val hit_done_screen_ringtone = "hit_7_2"
    const val hit_test_screen_ringtone = "hit_7_3"
    const val hit_ringtone_library_screen_ringtone = "hit_7_4"
    const val hit_device_audio_screen_ringtone = "hit_7_5"


    //layout
    const val hit_back_screen_layout = "hit_8_1"
    const val hit_done_screen_layout = "hit_8_2"
    const val hit_preview_screen_layout = "hit_8_3"

    // ringtone library
    const val hit_back_screen_ringtone_library = "hit_9_1"
    const val hit_ok_screen_ringtone_library = "hit_9_2"

    // preview
    const val hit_back_screen_preview = "hit_10_1"

    // congratulation
    const val hit_back_screen_congratulation = "hit_12_1"

    //flash type
    const val hit_back_screen_flash_type = "hit_13_1"
    const val hit_ok_screen_flash_type = "hit_13_2"

    //vibrate type
    const val hit_back_screen_vibrate_type = "hit_14_1"
    const val hit_ok_screen_vibrate_type = "hit_14_2"

    //chose background
    const val hit_back_screen_choose_background = "hit_15_1"
    const val hit_content_screen_choose_background = "hit_15_2"


    //gallery
    const val hit_back_screen_gallery = "hit_16_1"
    const val hit_content_screen_gallery = "hit_16_2"

    /**
     * A null screenName is only printed under the "Naoo" tag and nothing else happens. Otherwise,
     * the screen name and timeUsedScreen are passed on through logParams.
     */
    fun logScreen(screenName: String?, timeUsedScreen: Long) {
        Log.d("Naoo", "1: $screenName")
        if (screenName != null) {
            Log.d("Naoo", "2: $screenName")
            Log.d("Naoo", "3: $lastNameScreen")
            logLine()
            // This printed name collapses double underscores before replacing spaces. It affects
            // only Logcat. The name actually sent is normalized again inside logParams.
            Log.e("Tracking", "logView: ${EmojiParser.removeAllEmojis(screenName).trim().replace("__", "_").replace(" ","_")}")
            Log.e("Tracking", "        |")
            Log.e("Tracking", "        |")
            Log.e("Tracking", "        v")
            // call_phone never becomes the current screen. Reporting it leaves currentNameScreen
            // unchanged, and the check below then usually skips sending.
            if (screenName != call_phone ) currentNameScreen = screenName
            // A repeated report of the same screen sends nothing. For example, calling home twice
            // sends open_screen_3 once.
            if(currentNameScreen != lastNameScreen){
                logParams(currentNameScreen){
                    param(previous_screen,lastNameScreen)
                    // The time is sent as a string, for example 1500L becomes "1500".
                    param(engagement_time,timeUsedScreen.toString())
                }
                // This is updated only after sending, so the next different screen reports this
                // one as its previous_screen.
                lastNameScreen = currentNameScreen
            }
        }

    }

    fun logEvent(eventName: String) {
        logLine()
        // Spaces are replaced before double underscores are collapsed, so "a  b" gives "a_b" here.
        val tracking = EmojiParser.removeAllEmojis(eventName)
            .trim().replace(" ", "_")
            .trim()
            .replace("__", "_")
        Log.e("Tracking", "logEvent: $tracking")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        // Bundle.EMPTY sends the event with no parameters.
        logger.logEvent(tracking, Bundle.EMPTY)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        logLine()
        val tracking = EmojiParser.removeAllEmojis(eventName)
            .trim().replace(" ", "_")
            .trim()
            .replace("__", "_")
        Log.e("Tracking", "logEvent: $tracking")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        // The caller's bundle is passed to Firebase as it is. Its contents are not printed, unlike
        // in logParams.
        logger.logEvent(tracking, bundle)
    }

    /**
     * The name is normalized here and again in logParams. For example, "a  b" first becomes "a__b"
     * because the underscore collapse runs before the space replacement, then logParams collapses
     * it to "a_b".
     */
    fun logEvent(event: String, param: String, value: String) {
        logLine()
        val tracking = EmojiParser.removeAllEmojis(event)
            .trim()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logEvent:| $tracking")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             v")
        // The single param/value pair becomes the only parameter in the bundle.
        logParams(tracking){
            param(param,value)
        }
    }

    /**
     * Shared by every logging call through logLine. It holds the time of the most recent call in
     * milliseconds.
     */
    private var lastTimeLogLine = 0L
}
