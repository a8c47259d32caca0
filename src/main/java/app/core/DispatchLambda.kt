package app.core

/**
 * kind selects the branch, and target and argument are cast to the types that branch expects. A kind
 * paired with the wrong objects throws ClassCastException. Kinds 0 to 7 (library and R8 lambdas)
 * stand unchanged in DispatchLambdaLibraryInternals; the mediation adapter's native ad uses this one.
 */
class DispatchLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Branches with no result of their own return Unit so every path fits the (Any?) -> Any?
     * signature.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        // Forward native-ad state transitions to the AdMob callback.
        else -> {
            // Any kind other than 0 to 7 lands here, so target must be a NativeAdLoader and argument a
            // NativeAdAction.
            when (val action = argument as NativeAdAction) {
                NativeAdClicked -> (target as NativeAdLoader).mediationNativeAdCallback.reportAdClicked()
                NativeAdClosed -> (target as NativeAdLoader).mediationNativeAdCallback.onAdClosed()
                is AdLoadFailed -> (target as NativeAdLoader).loadCallback?.onFailure(action.adError)
                NativeAdImpression -> (target as NativeAdLoader).mediationNativeAdCallback.reportAdImpression()
                NativeAdOpened -> (target as NativeAdLoader).mediationNativeAdCallback.onAdOpened()
            }
            Unit
        }
    }
}
