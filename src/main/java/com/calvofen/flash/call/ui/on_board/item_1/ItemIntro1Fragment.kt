/*
 * Shows one onboarding page with a gradient title and a description, both taken from string
 * resource ids kept in the fragment arguments. newInstance packs an IntroModel into the bundle and
 * turns off back-press handling. introModel unpacks the bundle lazily, and initView fills the
 * views from it, hiding the title when the model has none. The gradient colours are loaded on
 * first use, so they need an attached context.
 */
package com.calvofen.flash.call.ui.on_board.item_1

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.databinding.FragmentItemIntro1Binding
import com.calvofen.flash.call.ui.on_board.IntroModel
import com.calvofen.flash.call.utils.extensions.setTextGradient
import com.calvofen.flash.call.utils.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemIntro1Fragment :
    BaseDataBindingFragment<FragmentItemIntro1Binding, ItemIntro1Navigation>() {
    /**
     * Read from the arguments, so a page that the system recreates through the no-arg constructor
     * keeps its texts. A title of 0 stands for none.
     */
    val introModel: IntroModel? by lazy {
        arguments?.let { IntroModel(it.getInt(KEY_TITLE).takeIf { title -> title != 0 }, it.getInt(KEY_DESCRIPTION)) }
    }
    val viewModel by viewModels<ItemIntro1ViewModel>()

    val navigation: ItemIntro1Navigation = ItemIntro1Navigation(this)

    override fun getViewModel(): ItemIntro1Navigation = navigation


    override fun getLayoutId(): Int = R.layout.fragment_item_intro_1


    override fun initView() {
        // Without arguments, both texts keep whatever the layout gives them, and only the gradient
        // below is applied.
        introModel?.let { intro ->
            intro.title?.let { binding.tvTitle.text = getString(it) } ?: binding.tvTitle.gone(true)
            binding.tvDes.text = getString(intro.description)
        }
        // The gradient is set even when the title has been hidden.
        binding.tvTitle.setTextGradient(gradientPattern)
    }

    fun observersData() {}

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"

        fun newInstance(introModel: IntroModel?) = ItemIntro1Fragment().apply {
            backPressEnabled = false
            // Example: IntroModel(null, d) is stored as title 0 and description d, and it reads
            // back as IntroModel(null, d). A null model leaves arguments null, so introModel is
            // null as well.
            arguments = introModel?.let { bundleOf(KEY_TITLE to (it.title ?: 0), KEY_DESCRIPTION to it.description) }
        }
    }

    override fun getScreenName(): String? = null

    /**
     * The colours are resolved with requireContext on first access, so reading this before the
     * fragment is attached throws.
     */
    private val gradientPattern by lazy {
        intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.first_gradient),
            ContextCompat.getColor(requireContext(), R.color.second_gradient),
            ContextCompat.getColor(requireContext(), R.color.third_gradient),
            ContextCompat.getColor(requireContext(), R.color.four_gradient)
        )
    }
}
