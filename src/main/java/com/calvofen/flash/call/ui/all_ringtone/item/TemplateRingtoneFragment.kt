package com.calvofen.flash.call.ui.all_ringtone.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calvofen.flash.call.ItemRingtoneModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import app.core.BaseNavigation
import app.core.EpoxyPreloadUtils
import app.core.FragmentNavigation
import app.core.HiltTemplateFragment
import app.core.ListItemBinding
import app.core.RingtoneModelsCallback
import app.core.RingtoneViewModel
import app.core.TemplateRingtoneObserver
import kotlinx.coroutines.flow.asStateFlow

class TemplateRingtoneFragment :
    HiltTemplateFragment<ListItemBinding, FragmentNavigation>() {

    override fun getLayoutId(): Int = R.layout.fragment_template_ringtone
    override fun getScreenName(): String? = null
    override fun getNavigation(): BaseNavigation = navigation

    private val epoxyController by lazy {
        EpoxyRingtoneController(this)
    }

    private val navigation = FragmentNavigation(this)
    private val viewModel by viewModels<RingtoneViewModel>()

    /**
     * A plain field, so it is null again after the fragment is recreated.
     */
    var onRingtoneClick: ((RingtoneModelV2) -> Unit)? = null

    override fun observeViewModel() {
        observeFlow(viewModel.state, TemplateRingtoneObserver(this, 1))
    }

    override fun setupViews() {
        binding.recyclerView.setController(epoxyController)
        (parentFragment as? AllRingtoneFragment)?.getViewModel()?.selectedState?.asStateFlow()?.let {
            observeFlow(it, TemplateRingtoneObserver(this, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no category in the arguments, no templates are requested.
        arguments?.getParcelable<CategoryRingtoneModelV2>("BUNDLE_RINGTONE_CATEGORY")
            ?.let {
                viewModel.getTemplateByCategory(it.id)
            }

    }

    class EpoxyRingtoneController constructor(
        private val fragment: TemplateRingtoneFragment
    ) : EpoxyController() {

        override fun buildModels() {
            // The list is non-null only when the state holds a success value; otherwise null is
            // passed on.
            val nonNullItems = fragment.viewModel.state.value.valueSuccessOrNull()
            EpoxyPreloadUtils.buildModelsWithIndex(this, nonNullItems, RingtoneModelsCallback { i, v ->
                buildRingtoneModel(fragment, i, v)
            })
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
                    // The ringtone id is the Epoxy model id, so ids must be unique within the list
                    // for diffing.
                    id(ringtone.id)
                    title(ringtone.name)
                    // A row is checked only when its id equals the parent AllRingtoneFragment's
                    // selected id; without that parent or a selection, the comparison is against
                    // null.
                    stateRadioButton(ringtone.id == (fragment.parentFragment as? AllRingtoneFragment)?.getViewModel()?.selectedState?.value?.id)

                    onClickItem { view ->
                        handleRingtoneClick(
                            fragment,
                            ringtone, view
                        )
                    }
                }
            }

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
                // Clicks do nothing while no listener is set.
                fragment.onRingtoneClick?.invoke(v)
            }
        }

    }

}
