package com.calvofen.flash.call.ui.bottom_sheet

import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import app.core.Android10PermissionHelper
import app.core.AppUtils2
import app.core.AppUtils3
import app.core.BaseBottomSheetFragment
import app.core.DispatchedAction
import app.core.LayoutBottomPermissionWriteSettingDefaultPhoneBinding
import app.core.PermissionResultCallback3
import app.core.PhoneSettingsAction
import app.core.isDefaultDialer
import app.core.loadNativeAdDefault

/**
 * Same pattern as the phone-call sheet, covering default dialer, write settings, storage and
 * overlay.
 */
class BottomSheetWriteSettingAndDefaultPhone :
    BaseBottomSheetFragment<LayoutBottomPermissionWriteSettingDefaultPhoneBinding>(LayoutBottomPermissionWriteSettingDefaultPhoneBinding::inflate) {

    var hasOverlayPermission = false
    var hasDefaultPhone = false
    var hasWriteSettings = false
    var hasWriteStorage = false

    val adPlacementId = "ADMOB_Native_Permission"
    val adLayoutRes = R.layout.layout_native_328x152

    val screenName: String? = "open_screen_11"

    // ── Actions ───────────────────────────────────────────────────────────────

    val settingsAction0  = PhoneSettingsAction(this, 0)
    val settingsAction9  = PhoneSettingsAction(this, 9)
    val settingsAction10 = PhoneSettingsAction(this, 10)
    val settingsAction11 = PhoneSettingsAction(this, 11)
    val settingsAction12 = PhoneSettingsAction(this, 12)
    val settingsAction13 = PhoneSettingsAction(this, 13)
    val settingsAction14 = PhoneSettingsAction(this, 14)
    val settingsAction15 = PhoneSettingsAction(this, 15)
    /**
     * This is a var so the caller can swap it before showing the sheet.
     */
    var onAllGranted: () -> Unit = DispatchedAction(21)

    /**
     * The launchers are registered at construction because the Activity Result API rejects
     * registration once the fragment has started.
     */
    val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 0)
    )

    val defaultPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 1)
    )

    val writeStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback3(this, 2)
    )

    override fun setupObservers() {
        // The states are refreshed first so the switches reflect the current grants before any
        // click.
        refreshPermissionStates()
        binding.switchBtnPermissionDefaultPhone.setSafeClickListener(PhoneSettingsAction(this, 1))
        binding.switchBtnPermissionWriteSettings.setSafeClickListener(PhoneSettingsAction(this, 2))
        binding.switchBtnPermissionWriteStorage.setSafeClickListener(PhoneSettingsAction(this, 3))
        binding.switchBtnPermissionOverlay.setSafeClickListener(PhoneSettingsAction(this, 4))
        binding.tvDeviceSpecial.setSafeClickListener(PhoneSettingsAction(this, 5))
    }

    override fun setupViews() {
        binding.tvDeviceSpecial.isVisible       = AppUtils2.isAggressiveBatteryBrand()
        // The storage step only applies up to Android 9
        binding.layout4.visibility = if (android.os.Build.VERSION.SDK_INT <= 28) View.VISIBLE else View.GONE

        loadNativeAdDefault(adPlacementId, screenName ?: "", binding.layoutAds, adLayoutRes)
    }

    fun checkAllGrantedAndDismiss() {
        // All four flags must hold. Otherwise nothing happens and the sheet stays open.
        if (hasDefaultPhone && hasWriteSettings && hasOverlayPermission && hasWriteStorage) {
            dismiss()
            onAllGranted()
        }
    }

    fun refreshPermissionStates() {
        // requireContext throws if the fragment is detached, so this must be called only while
        // attached.
        hasDefaultPhone          = requireContext().isDefaultDialer()
        hasWriteSettings         = Android10PermissionHelper.canWriteSettings(requireContext())
        hasOverlayPermission     = Settings.canDrawOverlays(requireContext())
        hasWriteStorage = AppUtils3.hasWriteStoragePermission(requireContext())
        // This can run without a view, for example from a result callback. The flags still update,
        // but the switches only change when bound.
        if (isBindingInitialized) {
            binding.switchBtnPermissionOverlay.isActivated = hasOverlayPermission
            binding.switchBtnPermissionDefaultPhone.isActivated = hasDefaultPhone
            binding.switchBtnPermissionWriteSettings.isActivated = hasWriteSettings
            binding.switchBtnPermissionWriteStorage.isActivated = hasWriteStorage
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The permission summary is recorded on every dismissal, whether or not all permissions
        // were granted, provided an activity is attached.
        activity?.let { act ->
            UserPropertyManager.setNonEmptyProperty(
                UserPropertyManager.Prop.Permission,
                UserPropertyManager.describePermissions(act)
            )
        }
    }
}
