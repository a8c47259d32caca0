/*
 * Bottom sheet that asks for full storage access through a switch, shows a native ad, and reports
 * the outcome through the callbacks given to setCallbacks. When the switch is turned on without
 * the permission, the sheet requests it. On success it dismisses and calls onOke. On failure it
 * resets the switch and calls onFailed, and from the third denial on it also opens the app's
 * system settings page. The denial count lasts only as long as this sheet instance. On dismissal
 * the current permission description is saved as a user property.
 */
package com.calvofen.flash.call.ui.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseBottomSheet
import com.calvofen.flash.call.utils.NativeAdUtils
import com.calvofen.flash.call.utils.setOnClickListenerSafe
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import obrolix.ActivityHelper
import obrolix.LayoutBottomPermissionStorageBinding
import obrolix.PermissionChecker
import obrolix.requestFullStoragePermission

class BottomSheetStoragePermission :
    BaseBottomSheet<LayoutBottomPermissionStorageBinding>(LayoutBottomPermissionStorageBinding::inflate) {

    private var deniedCount = 0
    private val maxDenials = 3
    private var message: String? = null

    /**
     * The callbacks default to no-ops, so the sheet still works without setCallbacks, but the
     * caller is told nothing unless setCallbacks runs before the switch is tapped.
     */
    private var onOke: () -> Unit = {}
    private var onFailed: () -> Unit = {}

    fun setCallbacks(onOke: () -> Unit, onFailed: () -> Unit) {
        this.onOke = onOke
        this.onFailed = onFailed
    }

    private val adPlacement = "ADMOB_Native_Permission"
    private val nativeAdLayout = R.layout.layout_native_328x152

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        applyBlurEffect(dialog)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            UserPropertyManager.setNonEmptyProperty(
                UserPropertyManager.Prop.Permission,
                UserPropertyManager.describePermissions(it)
            )
        }
    }

    override fun loadNativeAd() {
        activity?.let { ActivityHelper.hideAllFloatingAdViewOnScreen(it) }
        val msg = message ?: ""
        NativeAdUtils.loadAndShowNativeAd(
            this, adPlacement, msg,
            binding.adContainer,
            nativeAdLayout
        )
    }

    override fun setOnClick() {
        // The switch starts activated only if the permission is already held, so it shows the real
        // state each time the sheet opens.
        binding.switchBtnPermission.isActivated =
            PermissionChecker.hasFullStoragePermission(requireContext())

        binding.switchBtnPermission.setOnClickListenerSafe {
            binding.switchBtnPermission.isActivated = !binding.switchBtnPermission.isActivated

            // Turning the switch off does nothing further; only the change from off to on leads to
            // a permission check.
            if (binding.switchBtnPermission.isActivated) {
                val hasPermission = PermissionChecker.hasFullStoragePermission(requireContext())

                if (!hasPermission) {
                    (context)?.let {
                        // The result can arrive after the sheet has been removed, so both branches
                        // check isAdded before touching the binding, dismissing or calling back.
                        it.requestFullStoragePermission(
                            onSuccess = {
                                if (isAdded && !isDetached) {
                                    this.dismiss()
                                    onOke()
                                }
                            },
                            onFailure = {
                                deniedCount++
                                if (isAdded && !isDetached) {
                                    binding.switchBtnPermission.isActivated = false
                                    onFailed()
                                    // After repeated denials, send the user to the app's system settings
                                    if (deniedCount >= maxDenials) {
                                        (context)?.let {
                                            // With maxDenials at 3, the settings page opens on the
                                            // third failure and on every later one. runCatching
                                            // suppresses any exception thrown while starting it.
                                            runCatching {
                                                val intent =
                                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                                        addCategory(Intent.CATEGORY_DEFAULT)
                                                        data = Uri.parse("package:${it.packageName}")
                                                    }
                                                it.startActivity(intent)
                                            }
                                        }
                                    }
                                }
                            })
                    }
                } else {
                    // When the permission is already held, the switch stays on and onOke runs
                    // before dismiss, the reverse of the order on the request-success path.
                    binding.switchBtnPermission.isActivated = true
                    onOke()
                    dismiss()
                }
            }
        }
    }
}
