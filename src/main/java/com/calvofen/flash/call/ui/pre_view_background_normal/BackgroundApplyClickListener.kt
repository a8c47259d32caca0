/*
 * Wires the preview screen's apply action to the fragment's view model. Whichever branch runs, the
 * fragment's dialog is shown while loading and dismissed on success or failure. Only a successful
 * result reaches setBackgroundResult, which publishes the model and then leaves the screen.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import android.view.View

/**
 * Holds the fragment and reads its model, view model and dialog on each click rather than copying
 * them.
 */
class BackgroundApplyClickListener(
    val fragment: PreviewBackgroundNormalFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Remote videos are downloaded first; anything else is copied into the app's own storage.
        if (fragment.backgroundModel.isVideo() && fragment.backgroundModel.isItemInGallery.not()) {
            with(fragment) {
                viewModel.downVideo(
                    backgroundModel = backgroundModel,
                    onLoading = { dialog.show() },
                    onSuccess = { model ->
                        dialog.dismiss()
                        PreviewBackgroundNormalFragment.setBackgroundResult(this, model)
                    },
                    onFailure = { dialog.dismiss() },
                )
            }
        } else {
            fragment.viewModel.moveContentUriToInternalApp(
                backgroundModel = fragment.backgroundModel,
                onLoading = { fragment.dialog.show() },
                onSuccess = { backgroundModel ->
                    fragment.dialog.dismiss()
                    PreviewBackgroundNormalFragment.setBackgroundResult(
                        fragment = fragment,
                        backgroundModel = backgroundModel,
                    )
                },
                onFailure = { fragment.dialog.dismiss() },
            )
        }
    }
}
