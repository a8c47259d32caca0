/*
 * Helpers that ask for runtime permissions and system exemptions from a fragment or context. Each
 * location request builds a permission request, attaches a listener that maps the result to one of
 * two callbacks and removes itself, then sends it. Auto-start support works as a pipeline:
 * Manufacture normalizes the device maker, checkDeviceHasAutoStart and requestAutoStart match it
 * against the same six names, a per-maker builder returns candidate intents, and runAutoStart
 * launches the first that starts. The remaining helpers open settings screens, share an invite
 * text, and read battery-optimization state and the device id.
 */
package com.calvofen.flash.call.utils.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvofen.flash.call.R
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import java.util.Locale

private const val TAG = "FragmentExtension"

/**
 * Succeeds only when both coarse and fine location are granted; a single denied permission calls
 * onFailure instead.
 */
fun Fragment.requestLocation(onSuccess: () -> Unit, onFailure: () -> Unit) {
    val request =
        permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()
    request.addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            if (result.allGranted()) {
                onSuccess()
            } else {
                onFailure()
            }
            // Removing the listener after the first result means a later send of the same request
            // won't run these callbacks again.
            request.removeListener(this)
        }
    })
    request.send()
}

fun Fragment.requestBackgroundLocation(onSuccess: () -> Unit, onFailure: () -> Unit) {
    // Background location exists as a permission only from Q. Before that, granting coarse and
    // fine alone calls onSuccess. From R, background is asked for alone once coarse and fine are
    // granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The background request is built inside the success callback, so it is sent only after
        // coarse and fine are granted; a denial there goes straight to onFailure and background is
        // never asked for. The onSuccess called inside this lambda is the outer parameter, not the
        // lambda itself.
        requestLocation(onSuccess = {
            val request =
                permissionsBuilder(Manifest.permission.ACCESS_BACKGROUND_LOCATION).build()
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                    request.removeListener(this)
                }
            })
            request.send()
        }, onFailure = onFailure)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Q all three permissions go in one request, and every one of them must be granted for
        // onSuccess.
        val request =
            permissionsBuilder(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onSuccess()
                } else {
                    onFailure()
                }
                request.removeListener(this)
            }
        })
        request.send()
    } else {
        // Below Q only coarse and fine are requested, matching the behaviour described above.
        val request =
            permissionsBuilder(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onSuccess()
                } else {
                    onFailure()
                }
                request.removeListener(this)
            }
        })
        request.send()
    }
}

/**
 * Shares a plain-text invite through a chooser: the subject carries the app name from resources
 * and the body is the code, a newline, then the store link. Any exception while building or
 * starting it is printed and nothing is shown.
 */
fun Fragment.sendShareCodeInvite(codeInvite: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Invitation code to join ${getString(R.string.app_name)}"
        )
        val body =
            codeInvite + " \n https://play.google.com/store/apps/details?id=com.colorphone.flashalert.ringtones.callscreen.colorflashcall"
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(shareIntent, "Choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * requireContext throws when the fragment isn't attached; that and a failed start are both caught
 * and logged.
 */
fun Fragment.goToSettingDetailApp() {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${requireContext().packageName}")
        this.startActivity(intent)
    } catch (e: Exception) {
        Log.e(TAG, "goToSettingDetailApp: ")
    }

}

/**
 * Returns true when the app is already exempt from battery optimization. Any exception, including
 * a null PowerManager hitting the !!, yields false instead of propagating.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Context.checkHasBatteryOptimization(): Boolean {
    return try {
        val powerManager = ContextCompat.getSystemService(this, PowerManager::class.java)!!
        powerManager.isIgnoringBatteryOptimizations(this.packageName)
    } catch (e: Exception) {
        false
    }
}

/**
 * Normalized, lower-cased device maker used as the key for the auto-start lookups.
 * Build.MANUFACTURER is read first, and BRAND is used only when it equals "unknown" exactly,
 * case-sensitively.
 */
val Manufacture: String
    get() {
        var manufacturer = Build.MANUFACTURER
        if ("unknown" == manufacturer) {
            manufacturer = Build.BRAND
        }
        // Locale.ROOT keeps lowercasing independent of the user's language. Some makers are then
        // folded into a name the lookups know: the first two checks need an exact match, the last
        // two a substring, so any value containing the checked text is replaced by the name
        // written next to it.
        var lowerCase = manufacturer.lowercase(Locale.ROOT)
        if (TextUtils.equals("realme", lowerCase)) {
            lowerCase = "oppo"
        } else if (TextUtils.equals("blackshark", lowerCase)) {
            lowerCase = "xiaomi"
        } else if (lowerCase.contains("hmd")) {
            lowerCase = "nokia"
        } else if (lowerCase.contains("infinix") || lowerCase.contains("tecno")) {
            lowerCase = "infinix"
        }
        return lowerCase
    }

/**
 * Uses the same six names that requestAutoStart has intent builders for, so true here means
 * requestAutoStart has at least one intent to try.
 */
fun checkDeviceHasAutoStart(): Boolean {
    val manufacture = Manufacture
    val whiteList = listOf("huawei", "xiaomi", "vivo", "zte", "oppo", "lenovo")
    return whiteList.contains(manufacture)
}


fun Context.requestAutoStart(): Boolean {
    // The log is emitted at error level on every call, before the lookup.
    Log.e(TAG, "requestAutoStart: ${Manufacture}", )
    val manufacture = Manufacture
    // An unrecognized maker gives an empty list, so runAutoStart returns false without starting
    // anything; otherwise the result is true once any candidate activity has started.
    val listIntent = when (manufacture) {
        "huawei" -> getIntentHuawei()
        "xiaomi" -> getIntentXiaomi()
        "oppo" -> getIntentOppo()
        "vivo" -> getIntentVivo()
        "zte" -> getIntentZTE()
        "lenovo" -> getIntentLenovo()
        else -> listOf()
    }
    return runAutoStart(listIntent)
}

/**
 * Each builder returns explicit intents naming another app's component; nothing here checks that
 * the component exists, since runAutoStart relies on startActivity throwing when it is missing.
 */
fun getIntentVivo(): List<Intent> {
    val intentVivo = Intent().apply {
        setClassName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
        )
    }
    return listOf(intentVivo)
}

fun getIntentZTE(): List<Intent> {
    val intentZTE = Intent().apply {
        setClassName("cn.nubia.security", "cn.nubia.security.NubiaSecurity")
    }
    return listOf(intentZTE)
}

fun getIntentXiaomi(): List<Intent> {
    return listOf<Intent>(
        Intent().apply {
            setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        },

        Intent().apply {
            setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        }
    )
}

/**
 * Candidates are ordered, and runAutoStart launches the first one that starts and never tries the
 * rest.
 */
fun getIntentOppo(): List<Intent> {
    return listOf<Intent>(
        Intent().apply {
            setClassName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
            )
        },
        Intent().apply {
            setClassName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.startupapp.StartupAppListActivity"
            )
        },
        Intent().apply {
            setClassName(
                "com.coloros.phonemanager",
                "com.coloros.phonemanager.FakeActivity"
            )
        },
        Intent().apply {
            setClassName(
                "com.coloros.safecenter",
                "com.coloros.privacypermissionsentry.PermissionTopActivity"
            )
        }
    )
}

fun getIntentHuawei(): List<Intent> {
    return listOf<Intent>(
        Intent().apply {
            setClassName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        },
        Intent().apply {
            setClassName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivi"
            )
        },
        Intent().apply {
            setClassName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.SystemManagerMainActivity"
            )
        },
        Intent().apply {
            setClassName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
            )
        }

    )
}

fun getIntentLenovo(): List<Intent> {
    return listOf<Intent>(
        Intent().apply {
            setClassName(
                "com.lenovo.security",
                "com.lenovo.security.purebackground.PureBackgroundActivity"
            )
        },

        Intent().apply {
            setClassName("com.lenovo.security", "com.lenovo.security.homepage.HomePageActivity")
        }
    )
}

// Tries each intent in turn and stops at the first one that can be started
fun Context.runAutoStart(listIntent: List<Intent>): Boolean {
    listIntent.forEach {
        try {
            // A missing component makes startActivity throw, and the catch then moves on to the
            // next candidate in the list.
            startActivity(it)
            return true
        } catch (e: Exception) {
            Log.e(TAG, "runAutoStart: $e")
        }
    }
    // Reached only when every intent threw or the list was empty.
    return false
}


/**
 * Opens the system prompt that asks the user to exempt this app from battery optimization; any
 * exception, including one from an unattached fragment, is ignored and nothing is shown.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Fragment.requestBatteryOptimization() {
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        intent.data = Uri.parse("package:${requireContext().packageName}")
        startActivity(intent)
    } catch (e: Exception) {

    }
}


/**
 * Returns Settings.Secure.ANDROID_ID as read through the content resolver; the type is nullable
 * because Settings.Secure.getString may return null.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String? = Settings.Secure.getString(
    this.contentResolver,
    Settings.Secure.ANDROID_ID
)
