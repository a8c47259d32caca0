/*
 * Reads app preferences from the default MMKV instance, which is created on first use, and falls
 * back when a read fails: null for the language, true for first open, and an empty list for
 * backgrounds.
 */
package app.core

import android.os.Parcel
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.tencent.mmkv.MMKV
import unnamed.LanguageEntity

object PreferencesHolder {

    /**
     * By default lazy is synchronized, so MMKV.defaultMMKV runs once, on the first getMmkv call.
     */
    val mmkvLazy: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    fun getMmkv(): MMKV = mmkvLazy.value

    fun getLanguage(): LanguageEntity? {
        return runCatching {
            getMmkv().decodeParcelable("LANGUAGE_KEY", LanguageEntity::class.java)
        }.getOrNull()
    }

    fun isFirstOpen(): Boolean {
        return try {
            getMmkv().decodeBool("FIRST_OPEN", true)
        } catch (e: Exception) {
            true
        }
    }

    fun getCategoryBackgrounds(): List<CategoryBackgroundModelV2> {
        val mmkv = getMmkv()
        val bytes = mmkv.decodeBytes("KEY_CATEGORY_BACKGROUNDS")
        var list: List<CategoryBackgroundModelV2>? = emptyList()
        if (bytes != null) {
            // The parcel from obtain is recycled in finally, whether or not reading throws.
            val parcel = Parcel.obtain()
            try {
                parcel.run {
                    unmarshall(bytes, 0, bytes.size)
                    // unmarshall leaves the position at the end of the data, so it has to be
                    // rewound before readList reads anything.
                    setDataPosition(0)
                    val items = mutableListOf<CategoryBackgroundModelV2>()
                    readList(items, CategoryBackgroundModelV2::class.java.classLoader)
                    // list is only replaced once readList has finished, so a failure part-way
                    // through still returns the empty list.
                    list = items
                }
            } catch (e: Exception) {
                e.toString()
            } finally {
                parcel.recycle()
            }
        }
        list = list ?: emptyList()
        return list
    }

    /** The first of the favourite categories saved on the last choice, or null when none was saved. */
    fun getLastSelectedFavorites(): CategoryBackgroundModelV2? = getCategoryBackgrounds().firstOrNull()
}
