/*
 * Serves the finish-editing fragment in two roles, chosen by callbackId. As an Epoxy binding
 * callback, id 2 binds a preview item as incoming and any other id binds it as outgoing. As an
 * activity-result callback, id 0 checks the default-dialer role and any other id checks
 * write-settings permission before setting the ringtone.
 */
package app.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.airbnb.epoxy.EpoxyModel
import com.calvofen.flash.call.ItemLayoutPreviewPhoneFinishBindingModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.test.dialognew.R

class FinishEditingCallback(private val fragment: FinishEditingFragment, private val callbackId: Int) :
    ActivityResultCallback<ActivityResult>, EpoxyBindingCallback {

    override fun bindModel(listener: EpoxyModel<*>, holder: Any?, id: Int) {
        // These casts throw ClassCastException if the model or holder has another type.
        listener as ItemLayoutPreviewPhoneFinishBindingModel
        holder as DataBindingHolder
        when (callbackId) {
            2 -> {
                fragment.epoxyPreview.bindIncomingItem(fragment, listener, holder, id)
            }

            else -> {
                fragment.epoxyPreview.bindOutgoingItem(fragment, listener, holder, id)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (callbackId) {
            0 -> {
                val context = fragment.context
                // A detached fragment has no context, so the result is dropped without feedback.
                if (context != null) {
                    // Navigation goes on only once the app counts as the default dialer; otherwise
                    // a toast reports that permission was denied.
                    if (context.isDefaultDialer()) {
                        fragment.navigator.navigateFromFinishEditing()
                    } else {
                        fragment.context?.showToastText(fragment.getString(R.string.permission_denied))
                    }
                }
            }

            else -> {
                // Unlike the id 0 branch, requireContext throws if the fragment is detached when
                // the result arrives.
                if (CommonUtils.canWriteSettings(fragment.requireContext())) {
                    fragment.setRingtone()
                } else
                    fragment.context?.showToastResId(R.string.you_must_give_permission_to_write_settings_to_be_able_to_set_ringtones)
            }
        }
    }
}
