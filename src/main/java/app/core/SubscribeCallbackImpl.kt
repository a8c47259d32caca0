/*
 * Reports the billing connector's subscription results back to an IAP fragment. A failure logs two
 * analytics events, and a success updates the fragment's UI on the main thread.
 */
package app.core

import androidx.core.os.bundleOf
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.IapModel

class SubscribeCallbackImpl(private val fragment: IAPFragment) : SubscribeInterface {
    override fun subscribeError(errorCode: Int, error: String) {
        val subscribeFailedEvent = buildString {
            append("subscribe_failed_")
            // The event name ends with the connector's message for the code.
            append(IapConnectorV2.getErrorMessage(errorCode))
        }
        AnalyticsUtils.logEvent(subscribeFailedEvent)
        AnalyticsUtils.logEventWithBundle(
            "hit_21_1",
            bundleOf(
                "package" to fragment.fakeWeeklyModel?.id.toString(),
                "is_success" to false,
                "error_message" to error,
                "from_screen" to fragment.fromScreen
            )
        )
    }

    override fun subscribeSuccess(productModel: IapModel) {
        // A detached fragment has no activity, so the UI update is skipped.
        fragment.activity?.runOnUiThread { fragment.updateUISub(productModel) }

    }

}
