package app.core

/*
 * The ads classes under the other names their callers use.
 */

/** An ad event listener; every event has an empty default. */
typealias AdListener = AdListener2
typealias AdEventListener = AdListener2

typealias AdType = com.android.fullhd.adssdk.model.AdType

/** The ads runtime settings (last ad, show intervals, switches). */
typealias AdConfig = AdRuntimeState
typealias AdConfig2 = AdRuntimeState
typealias AdsState = AdRuntimeState

/** Where the current ads config came from, and the ad networks' start. */
typealias AdsConfigState = AdConfigState

typealias AdLog = AdsLogger

/** The ad event log and the SDK's helpers (AdEventLogger in obrolix). */
typealias CommonUtils2 = obrolix.AdEventLogger
typealias AdEventLogger = obrolix.AdEventLogger

/** The splash screen's name for the SDK's load-then-show task. */
internal typealias LoadShowInterstitialTask = com.android.fullhd.adssdk.base.LoadAndShowAction
