/*
 * Reads IAB TCF consent strings from default SharedPreferences and runs a UMP consent-info request
 * with an optional timeout. requestConsent creates one BooleanRef flag, and invokeOnce checks and
 * sets it, so the reports made here (the gdprApplies check, the timeout coroutine and the catch
 * block) reach onDone at most once. The success and failure listeners get that same flag, the
 * callback and a holder for the timeout job. hasConsent judges the stored strings through
 * isConsentGranted, which reads one '0'/'1' character by its 1-based position.
 */
package com.android.fullhd.adssdk.cmp

import android.content.ContextWrapper
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.core.ConsentFailureListener
import app.core.ConsentFlow
import app.core.DebugLogger
import app.core.PermissionUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConsentHelper {
    /**
     * Calls callback only while flag is false, and sets flag before the call, so later calls with
     * the same flag, including ones made from inside callback, do nothing.
     */
    @JvmStatic
    fun invokeOnce(
        flag: Ref.BooleanRef,
        callback: (Boolean) -> Unit,
        result: Boolean
    ) {
        if (!flag.element) {
            flag.element = true
            callback(result)
        }
    }

    /**
     * Returns true only when purpose 1 has consent, vendor 755 has consent, and each of purposes
     * 2, 7, 9 and 10 is covered by purpose legitimate interest together with vendor 755 legitimate
     * interest, or by purpose consent.
     */
    @JvmStatic
    fun hasConsent(applicationContext: ContextWrapper): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val purposeConsent = sharedPreferences.getString("IABTCF_PurposeConsents", "") ?: ""
        //Section A: Consent Flags (Always mandatory)
        //Purpose 1: Store and/or access information on a device ("Storing on the device").
        val vendorListIds = listOf(1) // List of Purpose IDs
        val vendorConsent = sharedPreferences.getString("IABTCF_VendorConsents", "") ?: ""

        //Section B: Legitimate Interest Flags
        val vendorLIIds = listOf(2, 7, 9, 10)
        val vendorLegitimateInterest =
            sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLegitimateInterest =
            sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        // Vendor 755 is read from both the vendor consent string and the vendor
        // legitimate-interest string.
        val hasGoogleConsents = isConsentGranted(755, vendorConsent)
        val hasGoogleLI = isConsentGranted(755, vendorLegitimateInterest)
        for (id in vendorListIds) {
            if (!isConsentGranted(
                    id,
                    purposeConsent
                )
            ) {
                return false
            }
        }
        // Without vendor 755 consent the result is false, even when its legitimate-interest flag
        // is set.
        return if (hasGoogleConsents) {
            for (id in vendorLIIds) {
                // Example: purpose 7 with '0' in the legitimate-interest string but '1' in the
                // consent string still passes through the consent branch.
                if (!(isConsentGranted(
                        id,
                        purposeLegitimateInterest
                    ) && hasGoogleLI || isConsentGranted(id, purposeConsent) && hasGoogleConsents)
                ) {
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun isConsentGranted(index: Int, consent: String): Boolean {
        // Positions are 1-based, so index 1 reads consent[0]. A string shorter than index counts
        // as not granted: index 755 on a 100-character string gives false. Any character other
        // than '1' also gives false.
        return if (consent.length >= index) {
            consent[index - 1] == '1'
        } else {
            false
        }
    }

    /**
     * Every report made in this method goes through invokeOnce with isInvoke, so onDone runs at
     * most once from here.
     */
    @JvmStatic
    fun requestConsent(
        activity: AppCompatActivity,
        timeoutMillis: Long, // 0 for no timeout
        onDone: (Boolean) -> Unit // Invoked once with the result, true if consented.
    ) {
        // Created before try so the catch block can use the same flag.
        val isInvoke = Ref.BooleanRef()
        try {
            //Check if the application even need a consent for this region or not.
            val application = activity.application
            // A missing key reads as 1, so the request goes ahead.
            val iabTcfGdprApplies: Int =
                PreferenceManager.getDefaultSharedPreferences(application)
                    .getInt("IABTCF_gdprApplies", 1)
            // Any other value reports false at once, and the method still continues. Later reports
            // on this flag are then ignored.
            if (iabTcfGdprApplies != 1) {
                invokeOnce(isInvoke, onDone, false)
            }
            // Handed to both listeners. element stays null when timeoutMillis is 0 or negative, so
            // no timeout is armed.
            val timeoutJob = Ref.ObjectRef<Job?>()
            if (timeoutMillis > 0L) {
                // Waits on the IO dispatcher, then switches to Main so onDone runs on the main
                // thread. For example, timeoutMillis 5000 reports false after 5 s unless the flag
                // is already set.
                timeoutJob.element = CoroutineScope(Dispatchers.IO).launch {
                    delay(timeoutMillis)
                    withContext(Dispatchers.Main) {
                        DebugLogger.logWarning(
                            "GDPRUtils",
                            "Timeout GDPR job timeout  $timeoutMillis"
                        )
                        // Consent not determined in time → don't show ads
                        invokeOnce(isInvoke, onDone, false)
                    }
                }
            }
            // Create debug settings
            val debugSettings =
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(
                        PermissionUtils.getMd5AndroidId(activity)
                    )
                    .build()

            // Config GDPR popup dialog
            val consentRequestParameters = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(null)
                .build()

            val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

            // The listeners receive the same timeoutJob, isInvoke and onDone as the timeout path.
            consentInfo.requestConsentInfoUpdate(
                activity,
                consentRequestParameters,
                // onSuccess
                ConsentFlow(activity, timeoutJob, isInvoke, onDone),
                // onFail
                ConsentFailureListener(timeoutJob, isInvoke, onDone)
            )
        } catch (e: Throwable) {
            // Any Throwable raised during setup reports false, unless onDone has already run.
            invokeOnce(isInvoke, onDone, false)
        }
    }
}
