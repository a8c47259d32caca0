/*
 * Turns the billing client's acknowledge callback into the result of a suspended coroutine by
 * resuming it with the returned BillingResult.
 */
package com.example.iaplibrary

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation

private class AcknowledgeResponseListener(
    private val cont: CancellableContinuation<BillingResult>,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Skips the resume once the continuation is cancelled or already completed, so it is never
        // resumed twice.
        if (cont.isActive) {
            cont.resume(billingResult, AcknowledgeResumeHandler)
        }
    }
}
