/*
 * Builds, once at class load, a table from AdType ordinal to a case number from 1 to 13, so switch
 * statements can branch on an AdType by indexing this array with its ordinal.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdType;

// Maps AdType ordinals to the case numbers used in switch statements.
public abstract class AdTypeSwitchMap {
    /**
     * Entries left unset stay 0, which matches no case, so such a value falls to a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$com$android$fullhd$adssdk$model$AdType;

    static {
        // Sized from values().length so every ordinal present at runtime has a slot.
        int[] cases = new int[AdType.values().length];
        // Each assignment has its own try, so an AdType constant absent at runtime raises
        // NoSuchFieldError and skips only its own entry instead of failing class initialization.
        try {
            cases[AdType.OpenAppResume.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.OpenAppSplash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.Inter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.InterResume.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.InterSplash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.BannerAdaptive.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.Banner300x250.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.BannerCollapsibleTop.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.BannerCollapsibleBottom.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.Native.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.NativeCollapsible.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.RewardInter.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdType.Rewarded.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after every entry has been attempted.
        $SwitchMap$com$android$fullhd$adssdk$model$AdType = cases;
    }
}
