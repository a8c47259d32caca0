/*
 * Runs when a consent form is dismissed. It checks whether consent is now stored for the app and
 * passes true or false to ConsentHelper.invokeOnce, along with the shared boolean ref and the
 * callback.
 */
package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlin.jvm.internal.Ref

internal class ConsentDismissListener(val consentResult: Ref.BooleanRef, val onResult: (Boolean) -> Unit): ConsentForm.OnConsentFormDismissedListener{
    override fun onConsentFormDismissed(formError: FormError?)
    {
        // The form error is not examined, so the result depends only on the stored consent state
        // after the form closes.
        if (ConsentHelper.hasConsent(AdSDK.getApp()))
        {
            AdLog.logInfo("GDPRUtils","User choose Consent")
            ConsentHelper.invokeOnce(consentResult, onResult, true)
        }
        else
        {
            AdLog.logInfo("GDPRUtils","User choose Do not consent")
            ConsentHelper.invokeOnce(consentResult, onResult, false)
        }
    }
}
