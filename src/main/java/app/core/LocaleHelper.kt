package app.core

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * The app's language setting: the chosen language is kept in the "language_setting" preferences
 * (key_language, key_country, as the language screen writes them) and applied to the
 * configuration of the application and of each context it wraps.
 */
object LocaleHelper {

    /** The application, set by updateLanguage. */
    @JvmStatic
    lateinit var appContext: Application

    /** The players' shared video cache; nothing sets one up, so they read the network directly. */
    @JvmField
    var simpleCache: com.google.android.exoplayer2.upstream.cache.SimpleCache? = null

    /** Remote Config's isUseMREC: the congratulation screen shows an MREC banner instead of a native ad. */
    @JvmField
    var adsEnabled: Boolean = false

    /** Picks the A/B layout of the language screen's native ad; Remote Config's ab_test_layout_native. */
    @JvmField
    var isNativeAbTestEnabled: Boolean = false

    /**
     * The chosen locale, or the system's when no language has been chosen.
     */
    @JvmStatic
    fun getSavedLocale(context: Context): Locale {
        val prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", "")
        if (language.isNullOrEmpty()) {
            return getPrimaryLocale(android.content.res.Resources.getSystem().configuration)
        }
        return Locale(language, prefs.getString("key_country", "") ?: "")
    }

    /** A context whose configuration carries the chosen locale (for attachBaseContext). */
    @JvmStatic
    fun wrapContext(base: Context): Context {
        if (isLanguageNotSet(base)) return base
        val config = Configuration(base.resources.configuration)
        config.setLocales(LocaleList(getSavedLocale(base)))
        return base.createConfigurationContext(config)
    }

    /**
     * Keeps the application and applies the chosen language to it; once the main thread is idle,
     * LocaleInitIdleHandler registers the locale listeners.
     */
    @JvmStatic
    fun updateLanguage(application: Application) {
        appContext = application
        applyLocale(application)
        android.os.Looper.myQueue().addIdleHandler(LocaleInitIdleHandler(application))
    }

    /** Sets the chosen locale on the context's resources and as the default locale. */
    @JvmStatic
    fun applyLocale(context: Context) {
        if (isLanguageNotSet(context)) return
        val locale = getSavedLocale(context)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        if (getPrimaryLocale(config) != locale) {
            config.setLocales(LocaleList(locale))
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    private fun isLanguageNotSet(context: Context): Boolean =
        context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .getString("key_language", "").isNullOrEmpty()
}

fun getPrimaryLocale(configuration: Configuration): Locale = configuration.locales.get(0)

fun getCurrentLocale(context: Context): Locale = getPrimaryLocale(context.resources.configuration)
