package app.core

import com.tencent.mmkv.MMKV
import unnamed.LanguageEntity

/**
 * The stored app state that the screens read: the key-value store, first open and the chosen
 * language, as PreferencesHolder keeps them.
 */
object CacheStore {
    @get:JvmName("mmkv")
    val mmkv: MMKV
        get() = PreferencesHolder.getMmkv()

    val storage: MMKV
        get() = PreferencesHolder.getMmkv()

    @JvmStatic
    fun getMmkv(): MMKV = PreferencesHolder.getMmkv()

    val isFirstOpen: Boolean
        get() = PreferencesHolder.isFirstOpen()

    val language: LanguageEntity?
        get() = PreferencesHolder.getLanguage()
}
