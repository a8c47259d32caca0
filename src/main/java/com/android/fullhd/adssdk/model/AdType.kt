package com.android.fullhd.adssdk.model

/**
 * The kinds of ad space the SDK serves. [typeName] is the key of the type in the ads config JSON
 * (and the adsType of an [AdModel]); [idTest] is the unit id used when real ads are not allowed.
 */
enum class AdType(val typeName: String, val idTest: String) {
    OpenAppResume("OpenAppResume", "test_open_app_resume"),
    OpenAppSplash("OpenAppSplash", "test_open_app_splash"),
    Inter("Interstitial", "test_interstitial"),
    InterResume("InterstitialResume", "test_interstitial_resume"),
    InterSplash("InterstitialSplash", "test_interstitial_splash"),
    BannerAdaptive("BannerAdaptive", "test_banner_adaptive"),
    Banner300x250("Banner300x250", "test_banner_300x250"),
    BannerCollapsibleTop("BannerCollapsibleTop", "test_banner_collapsible_top"),
    BannerCollapsibleBottom("BannerCollapsibleBottom", "test_banner_collapsible_bottom"),
    Native("Native", "test_native"),
    NativeCollapsible("NativeCollapsible", "test_native_collapsible"),
    RewardInter("RewardInterstitial", "test_reward_interstitial"),
    Rewarded("Reward", "test_reward");
}
