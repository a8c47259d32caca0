/*
 * Manages a bottom sheet for four grants: default dialer, system write-settings, overlay drawing
 * and storage. refreshPermissionStates caches these grants into flags and mirrors them onto the
 * activated state of four switches. checkAllGrantedAndDismiss closes the sheet and calls
 * onAllGranted only when all four flags hold. Unlike BottomSheetRequestPhoneCall, it reveals
 * nothing on a partial grant. Three activity-result launchers send results to
 * PermissionResultCallback3 with codes 0 to 2, and the clickable views dispatch
 * PhoneSettingsAction codes 1 to 5.
 */
package com.calvofen.flash.call.ui.bottom_sheet

import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import app.core.BaseBottomSheetFragment
import app.core.CommonUtils
import app.core.LayoutBottomPermissionWriteSettingDefaultPhoneBinding
import app.core.PermissionResultCallback3
import app.core.PhoneSettingsAction
import app.core.isDefaultDialer
import app.core.showNativeAd
import obrolix.ClassDescriptorFactory
import app.core.hasStoragePermission

class BottomSheetWriteSettingAndDefaultPhone :
    BaseBottomSheetFragment({ LayoutBottomPermissionWriteSettingDefaultPhoneBinding.inflate(it, null, false) }) {

    // Narrows the base binding to the type the constructor lambda inflates, re-casting on every
    // read.
    val permissionBinding: LayoutBottomPermissionWriteSettingDefaultPhoneBinding
        get() = binding as LayoutBottomPermissionWriteSettingDefaultPhoneBinding

    // The flags start false and change only in refreshPermissionStates.
    var hasOverlayPermission = false
    var hasDefaultPhone = false
    var hasWriteSettings = false
    var hasWriteStorage = false

    val adPlacementId = "ADMOB_Native_Permission"
    val adLayoutRes = R.layout.layout_native_328x152

    val screenName: String? = "open_screen_11"

    // ── Actions ───────────────────────────────────────────────────────────────

    val onStorageGranted       = PhoneSettingsAction(this, 0)
    // The field codes are 0 and 9 to 15, so they never collide with the click codes 1 to 5 used in
    // setupObservers.
    val onStorageDenied        = PhoneSettingsAction(this, 9)
    val onDefaultPhoneGranted  = PhoneSettingsAction(this, 10)
    val onDefaultPhoneDenied   = PhoneSettingsAction(this, 11)
    val onWriteSettingsGranted = PhoneSettingsAction(this, 12)
    val onWriteSettingsDenied  = PhoneSettingsAction(this, 13)
    val onOverlayGranted       = PhoneSettingsAction(this, 14)
    val onOverlayDenied        = PhoneSettingsAction(this, 15)
    // Returns Unit, unlike the Any? callback on the call sheet. A caller can replace it before the
    // sheet is shown.
    var onAllGranted: () -> Unit = {}

    // Registered as field initialisers so they exist before the fragment is created. The codes 0,
    // 1 and 2 tell the shared PermissionResultCallback3 which launcher returned.
    val writeSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 0)
    )

    val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 1)
    )

    val defaultPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 2)
    )

    // Refreshes before wiring clicks, so the switches show the current state immediately.
    override fun setupObservers() {
        refreshPermissionStates()
        permissionBinding.switchBtnPermissionDefaultPhone.setSafeClickListener(PhoneSettingsAction(this, 1))
        permissionBinding.switchBtnPermissionWriteSettings.setSafeClickListener(PhoneSettingsAction(this, 2))
        permissionBinding.switchBtnPermissionWriteStorage.setSafeClickListener(PhoneSettingsAction(this, 3))
        permissionBinding.switchBtnPermissionOverlay.setSafeClickListener(PhoneSettingsAction(this, 4))
        permissionBinding.tvDeviceSpecial.setSafeClickListener(PhoneSettingsAction(this, 5))
    }

    override fun setupViews() {
        // tvDeviceSpecial is visible only when ClassDescriptorFactory.isAggressiveBatteryBrand()
        // returns true.
        permissionBinding.tvDeviceSpecial.isVisible       = ClassDescriptorFactory.isAggressiveBatteryBrand()
        // The storage step only applies up to Android 9
        permissionBinding.layout4.visibility = if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) View.VISIBLE else View.GONE

        // Unlike the call sheet, this passes no trailing flag to showNativeAd.
        showNativeAd(adPlacementId, screenName ?: "", permissionBinding.layoutAds, adLayoutRes)
    }

    // Has no else branch, so with any flag false the sheet stays open and unchanged. It reads
    // cached flags, so call refreshPermissionStates first.
    fun checkAllGrantedAndDismiss() {
        if (hasDefaultPhone && hasWriteSettings && hasOverlayPermission && hasWriteStorage) {
            dismiss()
            onAllGranted()
        }
    }

    // Requires an attached fragment because requireContext throws otherwise. The flags update even
    // without a view, and the switches update only when the binding exists.
    fun refreshPermissionStates() {
        hasDefaultPhone          = requireContext().isDefaultDialer()
        hasWriteSettings         = CommonUtils.canWriteSettings(requireContext())
        hasOverlayPermission     = Settings.canDrawOverlays(requireContext())
        hasWriteStorage = requireContext().hasStoragePermission()
        if (isBindingInitialized) {
            permissionBinding.switchBtnPermissionOverlay.isActivated = hasOverlayPermission
            permissionBinding.switchBtnPermissionDefaultPhone.isActivated = hasDefaultPhone
            permissionBinding.switchBtnPermissionWriteSettings.isActivated = hasWriteSettings
            permissionBinding.switchBtnPermissionWriteStorage.isActivated = hasWriteStorage
        }
    }

    // Records a permission summary as a user property after dismissal, but only if an activity is
    // still available.
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { act ->
            UserPropertyManager.setNonEmptyProperty(
                UserPropertyManager.Prop.Permission,
                UserPropertyManager.describePermissions(act)
            )
        }
    }
}
