package com.android.fullhd.adssdk.model.v4

import com.google.gson.annotations.SerializedName

/**
 * The listAds object of a v4 ads config: one list of spaces per ad type, each under its type's
 * name (AdType.typeName). A type left out of the file is null.
 */
data class ListAdsV4Wrapper(
    @SerializedName("OpenAppSplash") val openAppSplash: List<OpenAppSplashWrapper>?,
    @SerializedName("OpenAppResume") val openAppResume: List<OpenAppResumeWrapper>?,
    @SerializedName("InterstitialSplash") val interstitialSplash: List<InterstitialSplashWrapper>?,
    @SerializedName("Interstitial") val interstitial: List<InterstitialWrapper>?,
    @SerializedName("InterstitialResume") val interstitialResume: List<InterstitialResumeWrapper>?,
    @SerializedName("Reward") val reward: List<RewardWrapper>?,
    @SerializedName("RewardInterstitial") val rewardInterstitial: List<RewardInterstitialWrapper>?,
    @SerializedName("Native") val native: List<NativeWrapper>?,
    @SerializedName("NativeCollapsible") val nativeCollapsible: List<NativeCollapsibleWrapper>?,
    @SerializedName("BannerAdaptive") val bannerAdaptive: List<BannerAdaptiveWrapper>?,
    @SerializedName("Banner300x250") val banner300x250: List<Banner300x250Wrapper>?,
    @SerializedName("BannerCollapsibleTop") val bannerCollapsibleTop: List<BannerCollapsibleTopWrapper>?,
    @SerializedName("BannerCollapsibleBottom") val bannerCollapsibleBottom: List<BannerCollapsibleBottomWrapper>?,
)
