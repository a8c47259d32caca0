package app.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.core.view.WindowCompat
import java.util.Locale

/** App-wide helpers of the start: system bars and the language setting. */
open class AppUtils2 {
    // Other classes extend AppUtils2 (DefaultPhoneHelper, ExtendedBaseModel); the helpers are its statics.
    companion object {
        /** Cleared when the ads SDK is set up. */
        @JvmField
        var initialized: Boolean = false

        /** The locale last chosen on the language screen. */
        @JvmField
        var locale: Locale? = null

        /** Whether no language has been chosen yet. */
        @JvmStatic
        fun isLanguageNotSet(context: Context): Boolean {
            val extractedValue = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .getString("key_language", "")
            return TextUtils.isEmpty(extractedValue)
        }

        @JvmStatic
        fun makeActivityStatusBarTransparent(activity: Activity) {
            activity.makeStatusBarTransparent()
        }

        /** A transparent status bar with dark icons, for light screens. */
        @JvmStatic
        fun setLightStatusBar(activity: Activity) {
            runCatching {
                activity.makeStatusBarTransparent()
                WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    .isAppearanceLightStatusBars = true
            }
        }

        /** The main activity's system bars: drawn under a transparent status bar. */
        @JvmStatic
        fun onUtilsForSystemBars(activity: Activity) {
            activity.makeStatusBarTransparent()
        }

    }
}
