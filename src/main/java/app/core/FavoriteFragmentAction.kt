/*
 * A Function0 whose invoke branches on caseId to serve a ChooseFavoriteFragment. Case 0 returns a
 * new controller for the fragment, and case 1 logs an event and closes the presenter. Any other
 * value checks the pending selection, logs it, stores it in MMKV and closes the presenter. Every
 * case except 0 returns Unit.
 */
package app.core

import android.os.Parcel
import androidx.core.os.bundleOf
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteController
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.data.models.valueSuccessOrNull

class FavoriteFragmentAction(
    val fragment: ChooseFavoriteFragment,
    val caseId: Int
) : Function0<Any?> {
    override fun invoke(
    ): Any? {
        when (caseId) {
            0 -> {
                return ChooseFavoriteController(fragment)
            }
            1 -> {
                AnalyticsUtils.logEvent("hit_20_1")
                fragment.presenter.close()
            }
            else -> {
                val data =
                    (fragment.getFavoriteViewModel().uiState.value.valueSuccessOrNull()) ?: emptyList()
                // Saving is blocked only when nothing is picked while items are available. With no
                // items loaded, an empty selection passes and an empty list is stored.
                if (fragment.getFavoriteViewModel().pendingItems.isEmpty() && data.isNotEmpty()) {
                    fragment.context?.showToastText(
                        fragment.getString(
                            com.test.dialognew.R.string.please_select_at_least_1_category
                        )
                    )
                } else {
                    val scope = AnalyticsUtils.scope
                    // content_name holds the picked names sorted and joined with ", ", cut to 80
                    // characters. For example, B and A give "A, B".
                    AnalyticsUtils.logEventWithBundle("hit_20_2", bundleOf(
                        "content_name" to fragment.getFavoriteViewModel().pendingItems
                            .map { it.name }
                            .sortedBy { it }
                            .joinToString {
                                it
                            }
                            .take(80)
                    ))
                    val favoriteList = fragment.getFavoriteViewModel().pendingItems.toList()
                    val mmkv = CacheStore.mmkv
                    // Serialize the favorite list into a byte array for MMKV; PreferencesHolder reads it back
                    val parcel = Parcel.obtain()
                    val bytes: ByteArray
                    // finally recycles the parcel even if writeList throws. marshall must run
                    // before recycle, because the bytes come from the parcel.
                    try {
                        parcel.writeList(favoriteList)
                        bytes = parcel.marshall()
                    } finally {
                        parcel.recycle()
                    }
                    mmkv.encode("KEY_CATEGORY_BACKGROUNDS", bytes)
                    // The presenter closes only after the selection has been written.
                    fragment.presenter.close()
                }
            }
        }
        return Unit
    }
}
