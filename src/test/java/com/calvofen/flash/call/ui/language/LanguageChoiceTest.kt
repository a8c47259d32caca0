/*
 * Checks LocaleHelper under a plain Application on SDK 35. A language stored under key_language in
 * the language_setting preferences becomes the resources' locale, both directly and through
 * wrapContext, and it survives a later system locale change. With nothing stored, wrapContext
 * returns its argument and a system change goes through. systemSwitchesTo rewrites the app's
 * resources configuration and returns the new configuration for passing to onConfigurationChanged.
 */
package com.calvofen.flash.call.ui.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import app.core.LocaleConfigListener
import app.core.LocaleHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LanguageChoiceTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Copies the current configuration, so only the locale differs, and applies it to the app's
     * resources before returning it.
     */
    private fun systemSwitchesTo(locale: Locale): Configuration {
        val config = Configuration(app.resources.configuration).apply { setLocales(LocaleList(locale)) }
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        return config
    }

    private fun appLanguage() = app.resources.configuration.locales[0].language

    @Test
    fun aChosenLanguageIsTheAppsLocaleAndOutlivesASystemChange() {
        // Stored as the language screen stores a choice.
        app.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
            .putString("key_language", "fr").putString("key_country", "").commit()

        LocaleHelper.updateLanguage(app)
        assertEquals("fr", appLanguage())
        assertEquals("fr", LocaleHelper.wrapContext(app).resources.configuration.locales[0].language)

        // Once the main thread is idle the app has registered its locale listener (Robolectric runs
        // idle handlers only after a message, as a started app always has one).
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
        app.onConfigurationChanged(systemSwitchesTo(Locale.GERMAN))
        // The listener registered on idle reapplies the stored "fr" after the German switch.
        assertEquals("fr", appLanguage())
    }

    @Test
    fun withoutAChoiceTheSystemLocaleStays() {
        // With no stored choice, wrapContext hands back the very same context.
        assertSame(app, LocaleHelper.wrapContext(app))
        // A fresh listener is called directly; with nothing stored, the German locale stays.
        LocaleConfigListener(app).onConfigurationChanged(systemSwitchesTo(Locale.GERMAN))
        assertEquals("de", appLanguage())
    }
}
