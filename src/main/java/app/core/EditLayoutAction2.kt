/*
 * A Boolean callback whose behaviour depends on which constructor built it: the fragment-first
 * constructor sets kind 0 and the layout-first one sets kind 1. Kind 0 does not read the flag and
 * navigates from the edit-layout screen to the preview with the fragment's current background,
 * this layout and its switch state. Kind 1 treats the flag as whether a reward was earned. On true
 * it stores the layout in the cached settings and navigates to the finish-editing screen. On false
 * it shows a try-again toast.
 */
package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.data.models.model_v2.LayoutModelV2

class EditLayoutAction2 : Function1<Boolean, Unit> {
    constructor(fragment: EditLayoutFragment, layoutModel: LayoutModelV2){
        this.layoutModel = layoutModel
        this.fragment = fragment
        kind = 0
    }

    constructor(layoutModel: LayoutModelV2, fragment: EditLayoutFragment){
        this.layoutModel = layoutModel
        this.fragment = fragment
        kind = 1
    }

    private val kind: Int

    private val fragment: EditLayoutFragment

    private val layoutModel: LayoutModelV2

    override fun invoke(isRewarded: Boolean) {
        when(this.kind){
            0 -> {
                val background = fragment.currentBackgroundModel
                val isLayoutComingCall = fragment.isSwitchOn
                val directions = EditLayoutToPreviewDirections(background, layoutModel)
                // The switch state is added to the directions' argument bundle after construction,
                // under the key isLayoutComingCall.
                directions.arguments.put("isLayoutComingCall", isLayoutComingCall)

                NavigationHelper.navigateWhenResumed(fragment.fragmentCallbacks,R.id.editLayoutFragment,
                    directions
                )
            }

            else -> {
                if(isRewarded){
                    val value2 = layoutModel
                    // This changes only the in-memory settings; nothing here writes them to
                    // storage.
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(
                        layoutModel = value2
                    )
                    NavigationHelper.navigateWhenResumed(fragment.fragmentCallbacks,R.id.editLayoutFragment,
                        ActionOnlyNavDirections(R.id.action_editLayoutFragment_to_finishEditingFragment)
                    )
                } else {
                    fragment.context?.let { context ->
                        context.showToastText(
                            fragment.getString(com.test.dialognew.R.string.see_failed_reward_ads_please_try_again_later)
                        )
                    }
                }
            }
        }
    }
}
