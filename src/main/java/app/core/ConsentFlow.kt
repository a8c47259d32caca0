/*
 * Handles the consent-info-update and consent-form-load callbacks of Google's User Messaging
 * Platform. Every path cancels the job held in jobRef once an outcome is known, and passes the
 * same jobRef, flagRef and callback objects on to the next listener, so all listeners share that
 * state. When consent is already present, the callback gets true through ConsentHelper.invokeOnce.
 * Otherwise a form is loaded, and a new ConsentFlow instance handles its load success by showing
 * it.
 */
package app.core

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ConsentFlow(
    val jobRef: Ref.ObjectRef<Job?>,
    val activity: Activity,
    val flagRef: Ref.BooleanRef,
    val callback: Function1<Boolean, Unit>,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    /**
     * Takes the same values in a different order for AppCompatActivity callers and delegates to
     * the primary constructor.
     */
    constructor(
        activity: AppCompatActivity,
        jobRef: Ref.ObjectRef<Job?>,
        flagRef: Ref.BooleanRef,
        callback: Function1<Boolean, Unit>,
    ) : this(jobRef, activity, flagRef, callback)

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        // The job is cancelled before the form is shown; the dismiss listener then receives the
        // shared flag and callback.
        jobRef.element?.cancel()
        form.show(activity, ConsentDismissListener(flagRef, callback))
    }

    override fun onConsentInfoUpdateSuccess() {
        if (ConsentHelper.hasConsent(activity)) {
            jobRef.element?.cancel()
            ConsentHelper.invokeOnce(flagRef, callback, true)
        } else {
            // A failed load goes to ConsentFailureListener, which also gets jobRef, so the failure
            // path can reach the same job.
            UserMessagingPlatform.loadConsentForm(
                activity,
                ConsentFlow(jobRef, activity, flagRef, callback),
                ConsentFailureListener(jobRef, flagRef, callback),
            )
        }
    }
}
