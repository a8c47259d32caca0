/*
 * Runs one of sixteen branches for the permission bottom sheet, chosen by caseId, so one class
 * serves as every click handler and result callback. Cases 1 to 4 toggle a switch and start the
 * matching system request through the sheet's launchers, but only when the switch turns on and the
 * permission is missing. Cases 0, 10, 12 and 14 record a granted permission and let the sheet
 * check whether everything is granted. Cases 9, 11, 13 and the default record a denial and turn
 * the switch back off. Cases 5 to 8 chain further instances into a dialog and into permission
 * callbacks.
 */
package app.core

import android.Manifest
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetWriteSettingAndDefaultPhone
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hjq.permissions.XXPermissions
import obrolix.ClassDescriptorFactory.Companion.openAutoStartSettings

class PhoneSettingsAction(val sheet: BottomSheetWriteSettingAndDefaultPhone, val caseId: Int) : () -> Unit {
    /**
     * Read on each access, so it follows the sheet's current binding; the denial cases check
     * isBindingInitialized before touching it.
     */
    private val binding: LayoutBottomPermissionWriteSettingDefaultPhoneBinding
        get() = sheet.permissionBinding

    override fun invoke() {
        when (caseId) {
            0 -> {
                sheet.hasWriteStorage = true
                sheet.checkAllGrantedAndDismiss()
            }

            1 -> {
                // The switch flips first, and its new state alone decides whether a request is
                // made; turning it off requests nothing.
                binding.switchBtnPermissionDefaultPhone.isActivated = !binding.switchBtnPermissionDefaultPhone.isActivated
                if (binding.switchBtnPermissionDefaultPhone.isActivated) {
                    // Any exception in the request path is recorded to Crashlytics instead of
                    // being thrown, and the switch stays activated.
                    runCatching {
                        val launchDefaultDialer = isAndroidQOrLater()
                        val onAlreadyHeld: () -> Unit = sheet.onDefaultPhoneGranted
                        val defaultLauncher: ActivityResultLauncher<Intent> = sheet.defaultPhoneLauncher

                        if (launchDefaultDialer) {
                            val roleManager: RoleManager? = sheet.context?.getSystemService(RoleManager::class.java)
                            // A missing role manager, an unavailable role or a role already held
                            // all count as already granted, so onDefaultPhoneGranted runs instead
                            // of a launch.
                            if (roleManager != null && ApiCalls.isDialerRoleAvailable(roleManager) && !ApiCalls.isDialerRoleHeld(roleManager)) {
                                defaultLauncher.launch(ApiCalls.createDialerRoleIntent(roleManager))
                            } else {
                                onAlreadyHeld()
                            }
                        } else {
                            val telecomManager: TelecomManager? = sheet.context?.getSystemService(TelecomManager::class.java)
                            val currentDefault = telecomManager?.defaultDialerPackage
                            // Compares the current default dialer with a fixed package name. A
                            // null telecom manager gives null, which differs from that name, so
                            // the change intent is launched.
                            if (currentDefault != "com.colorphone.flashalert.ringtones.callscreen.colorflashcall") {
                                defaultLauncher.launch(
                                    Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                                        "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"
                                    )
                                )
                            } else {
                                onAlreadyHeld()
                            }
                        }
                    }.onFailure { e -> FirebaseCrashlytics.getInstance().recordException(e) }
                }
            }

            2 -> {
                binding.switchBtnPermissionWriteSettings.isActivated = !binding.switchBtnPermissionWriteSettings.isActivated
                if (binding.switchBtnPermissionWriteSettings.isActivated) {
                    // The write-settings screen for this package opens only when the permission is
                    // missing; if it is already held, nothing more happens here.
                    if (!CommonUtils.canWriteSettings(sheet.requireContext())) {
                        val uri = Uri.parse("package:${sheet.requireContext().packageName}")
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri)
                        sheet.writeSettingsLauncher.launch(intent)
                    }
                }
            }

            3 -> {
                binding.switchBtnPermissionWriteStorage.isActivated = !binding.switchBtnPermissionWriteStorage.isActivated
                if (binding.switchBtnPermissionWriteStorage.isActivated) {
                    if (!sheet.requireContext().hasStoragePermission()) {
                        sheet.context?.let { activity ->
                            val onGranted = PhoneSettingsAction(sheet, 6)
                            val onDenied = PhoneSettingsAction(sheet, 7)
                            // Above Android P the write-storage permission is not requested, and
                            // the grant path runs at once.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                onGranted()
                            } else {
                                val ok = ContextCompat.checkSelfPermission(
                                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                                if (ok) {
                                    onGranted()
                                } else {
                                    // The permission library asks the user and reports back
                                    // through PermissionResultCallback, which is given the grant
                                    // and denial actions.
                                    XXPermissions.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .request(PermissionResultCallback(onGranted, onDenied, 0))
                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                binding.switchBtnPermissionOverlay.isActivated = !binding.switchBtnPermissionOverlay.isActivated
                if (binding.switchBtnPermissionOverlay.isActivated) {
                    // Same pattern as case 2, for drawing over other apps.
                    if (!Settings.canDrawOverlays(sheet.requireContext())) {
                        val uri = Uri.parse("package:${sheet.requireContext().packageName}")
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                        sheet.overlayLauncher.launch(intent)
                    }
                }
            }

            5 -> {
                // Shows a permission dialog whose action is case 8.
                Dialog(sheet.requireContext()).showPermissionXiaomiDialog(
                    PhoneSettingsAction(sheet, 8)
                )
            }

            6 -> {
                sheet.onStorageGranted()
            }

            7 -> {
                sheet.onStorageDenied()
            }

            8 -> {
                AnalyticsUtils.logEvent("click_special_dialog")
                // Turns off the session auto-show flag before opening the auto-start settings,
                // then dismisses the sheet.
                AdmobOpenResume.sessionAutoShowDisabled = true
                sheet.context?.let { it.openAutoStartSettings() }
                sheet.dismiss()
            }

            9 -> {
                sheet.hasWriteStorage = false
                // A result can arrive before the binding exists, so the switch is reset only once
                // the binding is initialized; the flag is cleared either way.
                if (sheet.isBindingInitialized) {
                    binding.switchBtnPermissionWriteStorage.isActivated = false
                }
            }

            10 -> {
                sheet.hasDefaultPhone = true
                // A granted default dialer also re-reads the overlay permission, so one result can
                // satisfy two switches before the all-granted check.
                sheet.hasOverlayPermission = Settings.canDrawOverlays(sheet.requireContext())
                sheet.checkAllGrantedAndDismiss()
            }

            11 -> {
                sheet.hasDefaultPhone = false
                if (sheet.isBindingInitialized) {
                    binding.switchBtnPermissionDefaultPhone.isActivated = false
                }
            }

            12 -> {
                sheet.hasWriteSettings = true
                sheet.checkAllGrantedAndDismiss()
            }

            13 -> {
                sheet.hasWriteSettings = false
                if (sheet.isBindingInitialized) {
                    binding.switchBtnPermissionWriteSettings.isActivated = false
                }
            }

            14 -> {
                sheet.hasOverlayPermission = true
                sheet.checkAllGrantedAndDismiss()
            }

            else -> {
                sheet.hasOverlayPermission = false
                if (sheet.isBindingInitialized) {
                    binding.switchBtnPermissionOverlay.isActivated = false
                }
            }
        }
    }
}
