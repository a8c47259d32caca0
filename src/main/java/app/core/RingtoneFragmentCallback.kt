/*
 * One callback class whose callbackId picks a reaction in AllRingtoneFragment, so it can be passed
 * wherever an (Any?) -> Unit is expected. Id 1 builds the category pager and tabs when category
 * data arrives and wires id 3 as the item click. Id 3 selects and previews a ringtone, and id 2
 * toggles the done button. Any other id closes the dialog, publishes the chosen ringtone as a
 * fragment result and shows an interstitial whose dismissal runs id 0, which passes back handling
 * to the adapter.
 */
package app.core

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.google.android.material.tabs.TabLayoutMediator
import com.calvofen.flash.call.utils.gone

class RingtoneFragmentCallback(
    private val fragment: AllRingtoneFragment,
    private val callbackId: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (callbackId) {
            // Id 0: the cast only checks that data is a Boolean before the screen goes back.
            0 -> {
                data as Boolean
                fragment.ringtoneAdapter.onBackPressed()
            }

            1 -> {
                val state = data as DataState<List<CategoryRingtoneModelV2>>
                // A null from valueSuccessOrNull becomes an empty list, which skips the setup
                // below.
                val list = state.valueSuccessOrNull().orEmpty()

                // The adapter check makes the setup run once. Later emissions, even with different
                // categories, do not rebuild the pager.
                if (fragment.binding.viewpagerRingtone.adapter == null && list.isNotEmpty()) {
                    val tabLayoutBinding = fragment.binding
                    val pager = tabLayoutBinding.viewpagerRingtone
                    pager.adapter = RingtoneCategoryPagerAdapter(
                        fragmentManager = fragment.childFragmentManager,
                        lifecycle = fragment.lifecycle,
                        ringtoneCategories = list,
                        onItemClick = RingtoneFragmentCallback(fragment, 3)
                    )

                    TabLayoutMediator(
                        tabLayoutBinding.tabLayoutCategory,
                        pager,
                        CategoryTabConfigurator(list, 0)
                    ).attach()
                }
            }

            2 -> {
                data as RingtoneModelV2?
                if (data != null) {
                    val tabLayout = fragment.binding
                    tabLayout.textViewDone.visibility = View.VISIBLE
                } else {
                    val tabLayout = fragment.binding
                    tabLayout.textViewDone.gone(true)
                }
            }

            3 -> {
                data as RingtoneModelV2
                // The selection is stored before playback, so it is kept even if preview fails.
                fragment.viewModel.selectedState.value = data

                // An empty local path falls back to the online path.
                val uri = data.pathRingtoneLocal.ifEmpty { data.pathRingtoneOnline }

                // A failed cast or playback error is caught and dropped, so it does not propagate
                // from the click.
                try {
                    val playerHolderAlt = fragment.mediaPlayer as ExoPlaybackController?
                    playerHolderAlt?.playUri(uri, true, true)
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
                data as RingtoneModelV2

                val dialog = fragment.lazyCallback.value as Dialog
                dialog.dismiss()

                // The dialog is dismissed in every case, but the result and the ad are sent only
                // while the fragment is at least STARTED.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.setFragmentResult(
                        "KEY_RINGTONE_CALLBACK",
                        bundleOf(
                            "BUNDLE_RINGTONE_CALLBACK" to data,
                            "BUNDLE_SHOW_INTER" to true
                        )
                    )

                    fragment.showInterstitialAd(
                        adSpace = "Admob_Interstitial_GeneralID_DownloadRingtone",
                        onDismiss = RingtoneFragmentCallback(fragment, 0)
                    )
                }
            }
        }
    }
}
