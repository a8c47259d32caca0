package app.core

/**
 * The events that NativeAdListener hands on to the mediation adapter's native ad (DispatchLambda's
 * native-ad branch); AdLoadFailed is the fifth. No file held these names: R8 named their base
 * AbstractBinderBase.
 */
typealias NativeAdAction = AbstractBinderBase
typealias NativeActionsListener = (NativeAdAction) -> Any?

object NativeAdClicked : NativeAdAction()
object NativeAdClosed : NativeAdAction()
object NativeAdImpression : NativeAdAction()
object NativeAdOpened : NativeAdAction()
