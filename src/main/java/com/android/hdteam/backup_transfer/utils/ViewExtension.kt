/*
 * Kotlin extensions that set view colors from hex strings, pick localized text from a language map
 * and attach a throttled click listener; each ignores null, blank or unparseable input instead of
 * throwing.
 */
package com.android.hdteam.backup_transfer.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.cardview.widget.CardView

import app.core.ThrottledClickListener

import java.util.Locale

/**
 * English is only the third choice, after the given language and the JVM default locale.
 */
fun TextView.setTextFromMapEnglish(map: Map<String, String>?, languages: String?) {
    setTextFromMap(map, "en", languages)
}

@Keep
fun View.setPreventDoubleClick(debounceTime: Long, action: () -> Unit) {
     setOnClickListener(ThrottledClickListener(debounceTime, action, 0))
}

@Keep
fun View.setSafeBackgroundColor(hexColor: String?) {
    // Color.parseColor throws IllegalArgumentException on text such as "red1"; the catch leaves
    // the current background as it was.
    if (!hexColor.isNullOrBlank()) {
        try {
            this.setBackgroundColor(Color.parseColor(hexColor))
        } catch (e: Exception) {
            e.toString()
        }
    }
}

@Keep
fun View.setSafeBackgroundTintColor(hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
        try {
            this.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hexColor))
        } catch (e: Exception) {
            e.toString()
        }
    }
}

@Keep
fun CardView.setSafeCardBackgroundColor(hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
        try {
            this.setCardBackgroundColor(Color.parseColor(hexColor))
        } catch (e: Exception) {
            e.toString()
        }
    }
}

@Keep
fun TextView.setSafeHintTextColor(hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
        try {
            this.setHintTextColor(Color.parseColor(hexColor))
        } catch (e: Exception) {
            e.toString()
        }
    }
}

@Keep
fun TextView.setSafeTextColor(hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
        try {
            this.setTextColor(Color.parseColor(hexColor))
        } catch (e: Exception) {
            e.toString()
        }
    }
}

@Keep
fun TextView.setTextFromMap(
    map: Map<String, String>?,
    fallbackLang: String,
    preferredLang: String?
) {
    try {
        // A null or empty map returns early and leaves the existing text.
        if (map.isNullOrEmpty()) return

        // Lookup order is preferredLang, or the first resources locale when preferredLang is
        // blank, then the JVM default locale, then fallbackLang, then the first value the map
        // iterates; e.g. a map {en, fr} with preferred "de" and default locale "fr" shows the fr
        // text.
        val localeLanguage = Locale.getDefault().language
        val contextLanguage = if (preferredLang.isNullOrBlank()) {
            context.resources.configuration.locales[0].language
        } else {
            preferredLang
        }

        val text = when {
            map[contextLanguage] != null -> map[contextLanguage]
            map[localeLanguage] != null -> map[localeLanguage]
            map[fallbackLang] != null -> map[fallbackLang]
            else -> map.values.firstOrNull()
        }

        if (text != null) {
            setText(text)
        }
    } catch (e: Throwable) {
        e.toString()
    }
}
