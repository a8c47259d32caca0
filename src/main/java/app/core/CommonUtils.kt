/*
 * Companion helpers of a sealed class for the call screen's state, marked @JvmStatic so Java calls
 * them as CommonUtils.name(...). Most delegate to Kotlin extensions or to AppConstants suffixes,
 * and one builds the call-screen intent from a class-name string, which the compiler cannot check.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * What the call screen shows: no call (DefaultPlaceholder), one call (SingleCallState) or two
 * (DualCallState).
 */
sealed class CommonUtils {
    companion object {
        @JvmStatic
        fun createCallActivityIntent(context: Context): Intent =
            // by name and with the flags of WriteSettingsHelper.createCallActivityIntent
            Intent().setClassName(context, "com.calvofen.flash.call.ui.call_screen.CallActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_NO_USER_ACTION or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        @JvmStatic
        fun canWriteSettings(context: Context): Boolean = Settings.System.canWrite(context)

        @JvmStatic
        fun toStoreUrl(url: String): String = url.toStoreUrl()

        @JvmStatic
        fun toStoreUrlChecked(url: String): String = url.toStoreUrlChecked()

        @JvmStatic
        fun getExtension(url: String): String = getFileExtension(url)

        /**
         * This suffix test is case-sensitive, unlike the lowercased containment test below, so an
         * upper-case extension or a query string after the extension does not match.
         */
        @JvmStatic
        fun matchesPrimaryExtension(url: String): Boolean = url.endsWith(AppConstants.PRIMARY_EXTENSION)

        @JvmStatic
        fun matchesSecondaryExtension(url: String): Boolean = url.endsWith(AppConstants.SECONDARY_EXTENSION)

        /** Whether the URL names an animation file (AppConstants.dataExtensions: .json, .zip). */
        @JvmStatic
        fun containsWhitelistedKeyword(url: String?): Boolean =
            url != null && AppConstants.dataExtensions.any { url.lowercase().contains(it) }

        /**
         * Returns a non-null value unchanged and throws NullPointerException on null, for provider
         * methods declared non-null.
         */
        @JvmStatic
        fun <T> requireProvidesNonNull(value: T?): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
