package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK

/**
 * kind picks the branch each callback runs: 0 registers components, 1 tracks activities for
 * AdsSDK, and any other value handles recovery tracking in onActivityStarted and
 * onActivityDestroyed. Kinds 0 and the recovery tracking stand in LifecycleCallbacksLibraryInternals;
 * AdsSDK.stateHolder is kind 1.
 */
class LifecycleCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            1 -> {
                // Added on create and again on resume, and removed only on destroy.
                AdsSDK.uniqueItems.add(activity)
                AdLog.log("AdsSDK", "onActivityCreated : ${activity::class.java.simpleName}")
            }
        }

    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {

            }

            1 -> {
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            1 -> {
                AdsSDK.uniqueItems.add(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
            }

            1 -> {
                AdLog.log("AdsSDK", "onActivityDestroyed : ${activity::class.java.simpleName}")
                AdsSDK.uniqueItems.remove(activity)
                // Any exception from reading initEnabledFeatures is swallowed, so destroy handling
                // never throws from it.
                runCatching { AdConfigState.initEnabledFeatures }
            }
        }
    }
}
