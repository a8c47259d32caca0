package app.core

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadAdsFromRemoteConfig

// Shared implementation of many callbacks; switchingField picks the behaviour where several share a method.
// The bodies that call library internals stand in DispatchAdapterLibraryInternals.
// The splash hands it to Remote Config's fetchAndActivate, so the fetched values reach the ads SDK and the screens.
class DispatchAdapter(val switchingField: Int) : OnCompleteListener<Boolean> {
    /**
     * The task's result is never inspected; values are read from remote config whether the task
     * succeeded or not.
     */
    override fun onComplete(task: Task<Boolean>) {
        // Any exception from a config read or a cast is recorded to Crashlytics rather than
        // thrown. Fields already assigned before the failure keep their new values.
        runCatching {
            val remoteMaxNumberOfRequestsPerTimeInterval =
                Firebase.remoteConfig.getLong("HolidayUI2025Test")
            // A negative value leaves HOLIDAY_STATE untouched, while zero is stored. Values
            // outside Int range wrap on toInt(), e.g. 2147483648 is stored as -2147483648.
            if (remoteMaxNumberOfRequestsPerTimeInterval >= 0)
                PreferencesHolder.getMmkv()
                    .putInt(remoteMaxNumberOfRequestsPerTimeInterval.toInt(), "HOLIDAY_STATE")
            LocaleHelper.adsEnabled = Firebase.remoteConfig.getBoolean("isUseMREC")

            Firebase.remoteConfig.getBoolean("is_show_open_splash")

            enableTrackingOOM = Firebase.remoteConfig.getBoolean("isEnableTrackingOOM")

            AdsFlags.skipNextInterstitial =
                Firebase.remoteConfig.getBoolean("disable_fist_click_show_inter")

            LocaleHelper.isNativeAbTestEnabled = Firebase.remoteConfig.getBoolean("ab_test_layout_native")

            val config_ad = Firebase.remoteConfig.getString("config_ad")

            // An empty config_ad skips the load, leaving the current ad config in place.
            if (config_ad.isNotEmpty()) {
                loadAdsFromRemoteConfig(config_ad, true, "config_ad")
            }
            val timeBetweenMillisecond =
                Firebase.remoteConfig.getLong("timeBetweenMillisecond")
            // A zero or negative interval keeps the current time between requests.
            if (timeBetweenMillisecond > 0) {
                InterstitialAdLoader.interInstance.timeBetween = timeBetweenMillisecond
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}

/** Remote Config's isEnableTrackingOOM, as the splash last fetched it; nothing in the tree reads it. */
var enableTrackingOOM = false
