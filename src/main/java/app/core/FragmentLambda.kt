/*
 * Handles two kinds of gallery events through one Function1. Data-state changes toggle a loading
 * dialog, and a list of selected image Uris is counted, logged and saved in the background.
 */
package app.core

import android.app.Dialog
import android.net.Uri
import androidx.core.os.bundleOf
import com.calvofen.flash.call.ui.gallery.GalleryFragment
import com.calvofen.flash.call.utils.media.MediaUriStoreUtil
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * kind picks the behaviour: 0 expects a DataState, and any other value expects a List<Uri?>.
 */
class FragmentLambda(
    @JvmField val fragment: GalleryFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val state = arg as DataState<*>
                // Only Loading shows the dialog, and every other state dismisses it. A null
                // dialog (no context) makes both a no-op.
                if (state is DataState.Loading<*>) {
                    (fragment.galleryDialog as Dialog?)?.showLoadingDialog(false)
                } else {
                    (fragment.galleryDialog as Dialog?)?.dismiss()
                }
            }
            else -> {
                val data = arg as List<Uri?>
                // The logged count is data.size taken before nulls are dropped. A list of three
                // entries with one null logs "3" but saves only two Uris.
                AnalyticsUtils.logEventWithBundle("amount_select_img", bundleOf("count" to data.size.toString()))
                // Each call creates a new IO-dispatcher scope with no parent job, so nothing here
                // cancels the save when the fragment goes away. requireContext throws if the
                // fragment is not attached.
                MediaUriStoreUtil.launchSaveSelectedUris(
                    fragment.requireContext(),
                    CoroutineScope(Dispatchers.IO),
                    data.filterNotNull(),
                )
            }
        }
        return kotlin.Unit
    }
}
