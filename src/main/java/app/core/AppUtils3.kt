/*
 * Permission checks and requests built on XXPermissions. Each has-check reports whether every
 * listed permission is granted. Each request helper calls onOke at once when all its permissions
 * are already granted; otherwise it asks XXPermissions and passes both callbacks to
 * PermissionResultCallback, tagged with a different integer per helper.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

// The permission checks and requests that the sheets, the dialer and the finish screen call (as AppUtils3's),
// moved here from obrolix's soup file PermissionUtils.kt.

fun Context.hasCallPermissions(): Boolean {
    return XXPermissions.isGranted(
        this,
        arrayOf(
            Permission.READ_PHONE_STATE,
            Permission.CALL_PHONE
        )
    )
}

fun ContextWrapper.requestPhoneStatePermission(onOke: () -> Unit, onFailure: () -> Unit) {
    // READ_PHONE_NUMBERS is asked for here but not checked by hasCallPermissions, so this can
    // still prompt when that check returns true.
    val permissions = arrayOf(
        Permission.READ_PHONE_STATE,
        Permission.CALL_PHONE,
        Permission.READ_PHONE_NUMBERS
    )
    // The granted check covers the whole array, so one missing permission is enough to request the
    // full set again.
    if (!XXPermissions.isGranted(this, permissions)) {
        XXPermissions.with(this).permission(permissions)
            .request(PermissionResultCallback(onOke, onFailure, 4))
    } else {
        onOke()
    }
}

fun ContextWrapper.requestPhoneNumbersPermission(
    onOke: () -> Unit,
    onFailure: () -> Unit
) {
    val permissions = arrayOf(
        Permission.READ_PHONE_NUMBERS
    )
    if (!XXPermissions.isGranted(this, permissions)) {
        XXPermissions.with(this).permission(permissions)
            .request(PermissionResultCallback(onOke, onFailure, 3))
    } else {
        onOke()
    }
}

fun Context.hasStoragePermission(): Boolean {
    // From API 29 (above P) this is true without any check; only older versions test
    // WRITE_EXTERNAL_STORAGE.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(
        this,
        Permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.requestContactsPermission(onOke: () -> Unit, onFailure: () -> Unit) {
    val permissions = arrayOf(
        Permission.WRITE_CONTACTS,
        Permission.READ_CONTACTS
    )
    if (!XXPermissions.isGranted(this, permissions)) {
        XXPermissions.with(this).permission(permissions)
            .request(PermissionResultCallback(onOke, onFailure, 1))
    } else {
        onOke()
    }
}

fun Context.hasContactsPermission(): Boolean {
    return XXPermissions.isGranted(
        this,
        arrayOf(
            Permission.WRITE_CONTACTS,
            Permission.READ_CONTACTS
        )
    )
}
