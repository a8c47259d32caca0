/*
 * Extension properties that choose the most recent activity from AdsSDK's uniqueItems that is not
 * finishing, with variants that skip ad activities or keep only AppCompatActivity instances.
 * topFragment builds on latestAppCompatActivity, and isLatestActivityAd builds on latestActivity,
 * plus helpers for the app version and network state.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.android.fullhd.adssdk.AdsSDK
import com.google.android.gms.ads.AdActivity

val AdsSDK.latestActivity: Activity?
    get() = uniqueItems.filter { !it.isFinishing }.lastOrNull()

/**
 * Ad activities are removed before the finishing check, so a live ad activity on top is passed
 * over for the last live non-ad one.
 */
val AdsSDK.latestNonAdActivity: Activity?
    get() = uniqueItems.filter { !isAdActivity(it) }.lastOrNull { !it.isFinishing }

val AdsSDK.latestAppCompatActivity: AppCompatActivity?
    get() = uniqueItems.filterIsInstance<AppCompatActivity>()
        .filter { !it.isFinishing }
        .lastOrNull()

val AdsSDK.topFragment: Class<out Any>?
    get() {
        val activity = latestAppCompatActivity ?: return null
        // Only a NavHostFragment with exactly one child qualifies. With none, or with zero or
        // several children, the activity's own class is returned.
        val activeFragment = activity.supportFragmentManager.fragments.firstOrNull {
            it is NavHostFragment && it.childFragmentManager.fragments.size == 1
        } as? NavHostFragment ?: return activity.javaClass

        // Index 0 cannot fail here, because the filter above required exactly one child.
        return activeFragment.childFragmentManager.fragments[0].javaClass
    }

val AdsSDK.isLatestActivityAd: Boolean
    get() = isAdActivity(latestActivity)

fun AdsSDK.isAdActivity(activity: Activity?): Boolean =
    activity is AdActivity || (activity?.javaClass as Class<*>?) in activityClassNames

val Application.appVersionName: String
    get() = try {
        // A failed lookup and a null versionName both give an empty string.
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

val Context.isNetworkConnected: Boolean
    get() {
        return try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A null capabilities object, for example with no active network, counts as
            // disconnected.
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } catch (e: Exception) {
            // Treated as connected when the state cannot be read
            true
        }
    }
