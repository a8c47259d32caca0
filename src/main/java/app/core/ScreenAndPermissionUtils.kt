/*
 * Helpers that name the screen currently shown and test whether the app holds a given permission.
 * getScreenName walks the activity's fragment tree through collectVisibleFragments and reports the
 * class name of the last visible fragment found, falling back to the activity's name.
 * hasPermission sends special permissions that are not granted through the runtime dialog to their
 * own platform checks. Every other permission goes to ContextCompat.checkSelfPermission.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

fun getScreenName(activity: Activity?): String {
    return if (activity != null) {
        var name = activity.javaClass.simpleName

        if (activity is FragmentActivity) {
            val fragments = try {
                // If walking the fragments throws, the list is empty and the activity's simple
                // name is kept.
                ArrayList<Fragment>().also { fragmentList ->
                    collectVisibleFragments(fragmentList, activity.supportFragmentManager)
                }
            } catch (e: Exception) {
                emptyList<Fragment>()
            }
            // Parents are added before their children, so the last entry is the last visible
            // fragment found. For example, visible fragment A holding visible child B gives [A, B]
            // and the name of B.
            name = fragments.lastOrNull()?.javaClass?.simpleName ?: name
        }
        name
    } else {
        "?"
    }
}

fun collectVisibleFragments(fragmentList: ArrayList<Fragment>, fragmentManager: FragmentManager) {
    // Children are searched only when their parent passes every check, so a hidden parent hides
    // its whole subtree.
    fragmentManager.fragments.forEach { fragment ->
        if (fragment.isVisible() &&
                fragment.getView() != null &&
                fragment.isResumed() &&
                fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragmentList.add(fragment)
            collectVisibleFragments(fragmentList, fragment.childFragmentManager)
        }
    }
}

fun hasPermission(application: Application, permission: String): Boolean {
    return when (permission) {
        Manifest.permission.WRITE_SETTINGS -> {
            Settings.System.canWrite(application)
        }

        Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
            when {
                // Before Android 11 this permission has no separate grant, so it is reported as
                // held.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Environment.isExternalStorageManager()
                }

                else -> {
                    true
                }
            }
        }

        Manifest.permission.SYSTEM_ALERT_WINDOW -> {
            Settings.canDrawOverlays(application)
        }

        Manifest.permission.PACKAGE_USAGE_STATS -> {
            val appOps = application.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            // From API 29 the unsafe variant is called. Older releases use checkOpNoThrow with the
            // same op string that OPSTR_GET_USAGE_STATS holds.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    application.packageName
                )
            } else {
                appOps.checkOpNoThrow(
                    "android:get_usage_stats",
                    Process.myUid(),
                    application.packageName
                )
            }

            // Only MODE_ALLOWED counts. MODE_DEFAULT and the other modes are reported as not held.
            mode == AppOpsManager.MODE_ALLOWED
        }

        Manifest.permission.SCHEDULE_EXACT_ALARM -> {
            // Below API 31 exact alarms need no grant, so true is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager =
                    application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.canScheduleExactAlarms()
            } else
                true
        }

        Manifest.permission.BIND_ACCESSIBILITY_SERVICE -> {
            val accessibilityList = Settings.Secure.getString(
                application.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            // This is a substring test on the enabled-services setting, so any enabled entry
            // containing the package name counts, and a missing setting gives false.
            accessibilityList != null && accessibilityList.contains(application.packageName)
        }

        Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
            application.packageManager.canRequestPackageInstalls()
        }

        else -> {
            // Ordinary runtime permissions are checked directly against the granted state.
            ContextCompat.checkSelfPermission(
                application, permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
