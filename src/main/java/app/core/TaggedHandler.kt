package app.core

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calvofen.flash.call.ItemVibrateModel
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment
import com.calvofen.flash.call.ui.all_vibrate.ListVibrateDefine
import com.calvofen.flash.data.models.FlashModel

/**
 * obrolix.RingtoneUseCase (the class that the first commit's callers name TaggedHandler) as the
 * selectable list of a picker screen, as its buildModels writes it: kind 1
 * lists the flash patterns of an AllFlashFragment, any other kind the vibrate patterns of an
 * AllVibrateFragment. A tap selects the item and rebuilds the list; a flash item's tap then shows
 * its pattern (ViewClickListener type 1, which buildModels names FlashClickListener), a vibrate
 * item's tap plays its pattern (DispatchClickListener kind 1, named VibrateClickListener there).
 */
class TaggedHandler(val fragment: Any, kind: Int) : obrolix.RingtoneUseCase(fragment, kind), EpoxyRecyclerView.ModelBuilderCallback {

    override fun buildModels(controller: EpoxyController) {
        when (kind) {
            1 -> {
                val fragment = fragment as AllFlashFragment
                for (flashModel in FlashModels.flashModels) {
                    flashModel as FlashModel
                    val item = ItemVibrateModel()
                    item.id(flashModel.id.toLong())
                    item.title = flashModel.name
                    item.stateRadioButton = flashModel.id == fragment.selectedFlash.id
                    item.onClickItem = ViewClickListener(fragment, 1, flashModel, this)
                    controller.add(item)
                }
            }
            else -> {
                val fragment = fragment as AllVibrateFragment
                for (vibrateModel in ListVibrateDefine.list) {
                    val item = ItemVibrateModel()
                    item.id(vibrateModel.id.toLong())
                    item.title = vibrateModel.name
                    item.stateRadioButton = vibrateModel.id == fragment.vibrateModel.id
                    item.onClickItem = DispatchClickListener(1, fragment, vibrateModel)
                    controller.add(item)
                }
            }
        }
    }
}
