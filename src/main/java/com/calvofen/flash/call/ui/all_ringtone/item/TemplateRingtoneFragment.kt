/*
 * Lists the ringtones of one category in an Epoxy list, with a radio button marking the ringtone
 * selected in the parent AllRingtoneFragment. onCreate reads the category from the arguments and
 * asks the view model to load its templates. postInit and initView then collect the view model's
 * uiState and the parent's selectedState, each through a TemplateRingtoneObserver. The controller
 * builds its rows from uiState's success value, and item clicks go to onRingtoneClick.
 */
package com.calvofen.flash.call.ui.all_ringtone.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calvofen.flash.call.ItemRingtoneModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.EpoxyPreloadUtils
import app.core.FragmentNavigation
import app.core.HiltTemplateFragment
import app.core.ListItemBinding
import app.core.TemplateRingtoneObserver
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TemplateRingtoneFragment :
    HiltTemplateFragment<ListItemBinding, FragmentNavigation>() {

    override fun getLayoutId(): Int = R.layout.fragment_template_ringtone
    override fun getScreenName(): String? = null
    override fun getViewModel(): FragmentNavigation = navigation

    /**
     * Lazy, so the controller is created on first access, which is initView's
     * epoxyController.value.
     */
    val epoxyController = lazy {
        EpoxyRingtoneController(this)
    }

    private val navigation = FragmentNavigation(this)
    private val viewModel by viewModels<TemplateRingtoneViewModel>()

    var onRingtoneClick: ((RingtoneModelV2) -> Unit)? = null

    override fun postInit() {
        collectFlow(viewModel.uiState, TemplateRingtoneObserver(this, 1))
    }

    override fun initView() {
        binding.recyclerView.setController(epoxyController.value)
        (parentFragment as? AllRingtoneFragment)?.viewModel?.selectedState?.asStateFlow()?.let {
            collectFlow(it, TemplateRingtoneObserver(this, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument nothing is requested, so the list keeps whatever uiState starts
        // with.
        arguments?.getParcelable<CategoryRingtoneModelV2>("BUNDLE_RINGTONE_CATEGORY")
            ?.let {
                // Launching in viewModelScope ties the load to the view model's lifetime rather
                // than to the fragment's view.
                viewModel.viewModelScope.launch { viewModel.getTemplateByCategory(it.id) }
            }

    }

    class EpoxyRingtoneController constructor(
        private val fragment: TemplateRingtoneFragment
    ) : EpoxyController() {

        override fun buildModels() {
            // Any state that is not a success gives null here, and that null is passed on to
            // buildModelsWithIndex.
            val nonNullItems = fragment.viewModel.uiState.value.valueSuccessOrNull() as List<RingtoneModelV2>?
            EpoxyPreloadUtils.buildModelsWithIndex(this, nonNullItems) { i, v ->
                buildRingtoneModel(fragment, i, v)
            }
        }

        companion object {
            fun buildRingtoneModel(
                fragment: TemplateRingtoneFragment,
                i: Int,
                v: RingtoneModelV2
            ): EpoxyModel<*> {
                return createRingtoneModel(fragment, i, v)
            }

            private fun createRingtoneModel(
                fragment: TemplateRingtoneFragment,
                i: Int, ringtone: RingtoneModelV2
            ): EpoxyModel<*> {
                return ItemRingtoneModel().apply {
                    // Keying by ringtone id lets Epoxy match the same rows across rebuilds.
                    id(ringtone.id)
                    title(ringtone.name)
                    // The selection is read when the model is built, so a new selection appears
                    // only after the models are rebuilt.
                    stateRadioButton(ringtone.id == (fragment.parentFragment as? AllRingtoneFragment)?.viewModel?.selectedState?.value?.id)

                    onClickItem { view ->
                        handleRingtoneClick(
                            fragment,
                            ringtone, view
                        )
                    }
                }
            }

            /**
             * Takes the same path as tapping a row, for callers outside the model.
             */
            fun onRingtoneItemClick(
                fragment: TemplateRingtoneFragment,
                v: RingtoneModelV2,
                view: View
            ) {
                handleRingtoneClick(fragment, v, view)
            }

            private fun handleRingtoneClick(
                fragment: TemplateRingtoneFragment,
                v: RingtoneModelV2, view: View
            ) {
                // While no callback is set, the click is dropped.
                fragment.onRingtoneClick?.invoke(v)
            }
        }

    }

}
