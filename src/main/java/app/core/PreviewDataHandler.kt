/*
 * Acts as a callback whose switchId picks how an incoming value updates the preview-background
 * fragment. With 0 the value is a chosen BackgroundModelV2: the loading dialog closes and the
 * fragment applies it. Any other switchId takes a DataState of the background list. The first
 * non-empty Success shows up to three preview videos, and every state then triggers a model
 * rebuild.
 */
package app.core

import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

class PreviewDataHandler(
    private val fragment: PreviewBackgroundNewFragment,
    private val switchId: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (switchId) {
            0 -> {
                val model = input as BackgroundModelV2
                // The dialog is dismissed only if one exists; the background is applied either
                // way.
                fragment.loadingDialog.value?.dismiss()
                PreviewBackgroundNewFragment.applySelectedBackground(fragment, model)
            }

            else -> {
                val backgroundData = input as DataState<*>
                if (backgroundData is DataState.Success<*>) {
                    // While dataLoaded stays true, later Success values skip the previews and only
                    // rebuild the models.
                    if ((backgroundData.data as Collection<*>).isNotEmpty() && !fragment.dataLoaded) {
                        fragment.dataLoaded = true

                        @Suppress("UNCHECKED_CAST")
                        val videoList = (backgroundData.data as List<BackgroundModelV2>)
                            .take(3)
                            .map { it.pathVideoPlayer }

                        // Missing slots become empty strings, so with two items the third argument
                        // is "". A null pathVideoPlayer also becomes "".
                        fragment.backgroundPresenter.value.showPreviews(
                            videoList.getOrNull(0).orEmpty(),
                            videoList.getOrNull(1).orEmpty(),
                            videoList.getOrNull(2).orEmpty()
                        )
                    }
                }
                fragment.controller.value.requestModelBuild()
            }

        }
    }

}
