/*
 * Defines the fixed set of selectable languages, each pairing a flag drawable, a display name and
 * a language code, plus the default pick.
 */
package com.calvofen.flash.call.ui.language

import android.content.Context
import com.calvofen.flash.call.R
import unnamed.LanguageEntity

object Language {

    const val LANGUAGE_KEY = "LANGUAGE_KEY"
    /**
     * Builds a fresh list of ten entries on every call; names come from string resources, so they
     * follow the given context's current locale.
     */
    fun provideLanguageList(app: Context): ArrayList<LanguageEntity> {
        return arrayListOf(
            LanguageEntity(R.drawable.flag_eng, app.getString(R.string.lang_eng), "en"),
            LanguageEntity(R.drawable.flag_france, app.getString(R.string.lang_fr), "fr"),
            LanguageEntity(R.drawable.flag_spain, app.getString(R.string.lang_span), "es"),
            LanguageEntity(R.drawable.flag_hindi, app.getString(R.string.lang_hi), "hi"),
            LanguageEntity(R.drawable.flag_arabic, app.getString(R.string.lang_ar), "ar"),
            LanguageEntity(R.drawable.flag_persi, app.getString(R.string.lang_per), "fa"),
            LanguageEntity(R.drawable.flag_korean, app.getString(R.string.lang_kr), "ko"),
            LanguageEntity(R.drawable.flag_japan, app.getString(R.string.lang_jp), "ja"),
            LanguageEntity(R.drawable.flag_german, app.getString(R.string.lang_ger), "de"),
            LanguageEntity(R.drawable.flag_portuge, app.getString(R.string.lang_por), "pt")
        )
    }

    /**
     * The list is never empty, so this returns its first entry, English with code "en".
     */
    fun getLanguageDefault(context: Context): LanguageEntity {
        return provideLanguageList(context).firstOrNull() ?: LanguageEntity(R.drawable.flag_eng, context.getString(R.string.lang_eng), "en")
    }
}
