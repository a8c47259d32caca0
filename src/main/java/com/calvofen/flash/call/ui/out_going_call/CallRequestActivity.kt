/*
 * Handles an outgoing call request that arrives as an ACTION_CALL intent carrying a tel: URI, and
 * places the call only once the app is the default dialer. onCreate tests default status: on
 * Android Q and later through the dialer role, earlier by comparing the telecom default package
 * with its own. If the app is not the default, it requests that status with request code 1007;
 * otherwise it calls at once. onActivityResult repeats the same test when that request returns,
 * then either sends the user to the app's settings page or places the call. callUri is stored in
 * onCreate before either path reaches placeCall.
 */
package com.calvofen.flash.call.ui.out_going_call

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager.ACTION_CHANGE_DEFAULT_DIALER
import android.telecom.TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME
import android.widget.Toast
import com.calvofen.flash.call.R
import dagger.hilt.android.AndroidEntryPoint
import obrolix.DeviceUtils
import app.core.ApiCalls
import app.core.FlashCallHelper
import app.core.getBlockedNumbers
import app.core.getRoleManager
import app.core.getTelecomManager
import app.core.isAndroidQOrLater
import app.core.isNumberBlocked
import app.core.showToastResId
import app.core.showToastText

@AndroidEntryPoint
class CallRequestActivity : Hilt_CallRequestActivity() {
    companion object{
        const val DEFAULT_VALUE = 0

    }

    /**
     * Set only in onCreate, and read later by placeCall, possibly after the role request has
     * returned.
     */
    private var callUri: Uri? = null

    private fun placeCall() {
        try {
            // For example, "tel:5551234" becomes "5551234", which is checked against the blocked
            // list.
            val incomingNumber = callUri.toString().replace("tel:", "")
            val blockNumbers = getBlockedNumbers()

            if (isNumberBlocked(incomingNumber, blockNumbers)) {
                showToastText(getString(R.string.the_number_you_are_calling_is_blocked))
                finish()
            } else {
                // Passes the full tel: URI string and the launching intent, not the stripped
                // number; the activity stays open until the helper invokes onResult.
                FlashCallHelper.pickPhoneAccount(this, intent, callUri.toString(),onResult={
                   finish()
                })
            }
        } catch (e: Exception) {
            e.message
            // Any exception from reading the block list or starting the account picker ends with a
            // generic error toast and finishes.
            showToastResId(R.string.error)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1007: result of the default dialer request
        if (requestCode == 1007) {
            // Same test as in onCreate. On Q and later the app is not default when the dialer role
            // is unavailable or not held; earlier, when the telecom default package differs from
            // this package.
            val isNotDefaultApp = if (isAndroidQOrLater()) {
                val roleManager = getRoleManager()
                    !ApiCalls.isDialerRoleAvailable(roleManager) || !ApiCalls.isDialerRoleHeld(roleManager)
            } else {
                getTelecomManager().getDefaultDialerPackage() != this.packageName
            }
            // If the app is still not default after the request, no call is placed and the user is
            // sent to this app's system details screen instead.
            if (isNotDefaultApp) {
                try {
                    DeviceUtils.hideKeyboard(this)
                    val i = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + packageName)
                    )
                    this.startActivity(i)
                    showToastText(getString(R.string.please_make_this_app_the_default_phone_app))
                } catch (_: Exception) {
                }
                // Finishes whether or not the settings screen could be opened.
                finish()
            } else {
                placeCall()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only ACTION_CALL with a data URI proceeds; any other launch shows an error and closes.
        if ( intent.action == Intent.ACTION_CALL && intent.data != null) {
            callUri = intent.data
            val isNotDefaultApp = if (isAndroidQOrLater()) {
                val roleManager = getRoleManager()
                   !ApiCalls.isDialerRoleAvailable(roleManager) || !ApiCalls.isDialerRoleHeld(roleManager)
            } else {
                getTelecomManager().getDefaultDialerPackage() != this.packageName
            }
            if (isNotDefaultApp) {
                if (isAndroidQOrLater()) {
                    // Throws if getRoleManager yields null here.
                    val roleManager: RoleManager = getRoleManager()!!
                    // isNotDefaultApp is already true, so the else branch is the case where the
                    // role is unavailable and nothing can be requested.
                    if (ApiCalls.isDialerRoleAvailable(roleManager) && !ApiCalls.isDialerRoleHeld(roleManager)) {
                        val intentRole = ApiCalls.createDialerRoleIntent(roleManager)
                        @Suppress("DEPRECATION")
                        startActivityForResult(intentRole, 1007)
                    } else {
                        showToastText(getString(R.string.please_make_this_app_the_default_phone_app))
                        finish()
                    }
                } else {
                    // This local intent shadows the activity's intent property within this branch.
                    val intent =
                        Intent(ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                            EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            packageName
                        )
                    try {
                        startActivityForResult(intent, 1007)
                    } catch (e: Exception) {
                        // If no activity can handle the request, the exception text is shown and
                        // the activity closes.
                        Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            } else {
                // The app is already the default dialer, so the call goes ahead without a prompt.
                placeCall()
            }
        } else {
            showToastResId(R.string.error)
            finish()
        }


    }


}
