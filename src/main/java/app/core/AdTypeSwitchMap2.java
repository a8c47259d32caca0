/*
 * Builds, once at class load, a table from each AdType constant's ordinal to a fixed case number
 * from 1 to 13, so the case numbers stay the same even if the enum's ordinals change. Each store
 * sits in its own try, so an AdType constant missing at runtime raises NoSuchFieldError only for
 * that entry. That slot, like any ordinal not listed, stays 0.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdType;

public abstract class AdTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$android$fullhd$adssdk$model$AdType;

    static {
        // Sized by the enum's current length, so every ordinal is a valid index; if Inter had
        // ordinal 3, the Inter store below would put 4 at index 3.
        int[] mapping = new int[AdType.values().length];
        try {
            mapping[AdType.OpenAppSplash.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.OpenAppResume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.InterSplash.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.Inter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.InterResume.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.Rewarded.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.RewardInter.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.Native.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.NativeCollapsible.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.BannerAdaptive.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.Banner300x250.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.BannerCollapsibleTop.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType.BannerCollapsibleBottom.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$fullhd$adssdk$model$AdType = mapping;
    }
}
