/*
 * Observer for a template ringtone fragment whose kind selects the reaction. Kind 0 rebuilds the
 * Epoxy models when a ringtone value arrives, and any other kind treats the value as a DataState.
 */
package app.core

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2

class TemplateRingtoneObserver(
    private val fragment: TemplateRingtoneFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as RingtoneModelV2?
                (fragment.epoxyController.value as EpoxyController).requestModelBuild()
            }
            else -> {
                // Only a Success state shows the list, and every other state shows the text view
                // instead. Models are rebuilt in both cases, and binding must be non-null here.
                it as DataState<*>
                (fragment.binding!! as ListItemBinding).textView.isVisible = it !is DataState.Success<*>
                (fragment.binding!! as ListItemBinding).recyclerView.isVisible = it is DataState.Success<*>
                (fragment.epoxyController.value as EpoxyController).requestModelBuild()
            }
        }
    }
}
