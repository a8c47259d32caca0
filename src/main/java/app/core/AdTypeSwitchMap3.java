/*
 * Builds a static table from AdType ordinals to case numbers 1 to 13, so a switch can use these
 * fixed numbers instead of raw ordinals. The table is filled once, when the class initializes, and
 * any AdType constant given no number keeps 0, which matches none of the numbers assigned here.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdType;

public abstract class AdTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$android$fullhd$adssdk$model$AdType;

    static {
        // Sized from values() at run time, so every ordinal of the AdType class actually loaded
        // fits in the array.
        int[] ordinals = new int[AdType.values().length];
        // Each assignment has its own catch of NoSuchFieldError, so a constant missing from AdType
        // at run time is skipped while the others still get their numbers.
        try {
            ordinals[AdType.OpenAppSplash.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.OpenAppResume.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.Inter.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.InterSplash.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.InterResume.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.BannerAdaptive.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.Banner300x250.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.BannerCollapsibleTop.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.BannerCollapsibleBottom.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.Native.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.NativeCollapsible.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.RewardInter.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdType.Rewarded.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every entry is written, inside the static initializer, so readers
        // never see a partly filled table.
        $SwitchMap$com$android$fullhd$adssdk$model$AdType = ordinals;
    }
}
