package app.core

import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Ends the consent request when the consent info update or the form load fails: the timeout job
 * is cancelled and the callback gets false, once.
 */
class ConsentFailureListener(
    val jobRef: Ref.ObjectRef<Job?>,
    val flagRef: Ref.BooleanRef,
    val callback: Function1<Boolean, Unit>,
) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) = fail(formError)

    override fun onConsentFormLoadFailure(formError: FormError) = fail(formError)

    private fun fail(formError: FormError) {
        jobRef.element?.cancel()
        DebugLogger.logWarning("GDPRUtils", "Consent failed: ${formError.message}")
        ConsentHelper.invokeOnce(flagRef, callback, false)
    }
}
