/*
 * Shows a gallery screen: a tabbed pager of gallery pages under a header, with an ad, a back
 * button and a multi-image picker. Picked images and loading state pass through an activity-scoped
 * view model that this screen shares with other fragments of the same activity. When the fragment
 * is created it asks that model to download media, and after setup it observes the model's local
 * backgrounds state.
 */
package com.calvofen.flash.call.ui.gallery

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.core.HiltBaseFragment4
import app.core.loadCollapsibleNative
import app.core.FragmentNavigation
import app.core.FragmentLambda
import app.core.GalleryDialogAction
import app.core.GalleryFragmentHolder
import app.core.PagerFragmentAdapter
import app.core.TabsBinding
import app.core.setDebouncedClickListener

class GalleryFragment : HiltBaseFragment4<TabsBinding, FragmentNavigation>() {
    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    val logTag: String = "GalleryFragment"

    private val galleryViewModel: GalleryViewModel by viewModels()

    val galleryDialog by lazy(GalleryDialogAction(this, 0))

    val presenter: FragmentNavigation = FragmentNavigation(this)

    override fun getViewModel(): FragmentNavigation = presenter

    /**
     * Scoped to the host activity, unlike galleryViewModel, so other fragments in the same
     * activity see the same instance and state.
     */
    private val sharedViewModel: PreviewBackgroundNewViewModel by activityViewModels()

    override fun isHomeFragment(): Boolean {
        return (this as Any) is HomeFragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gallery
    }

    override fun postInit() {
        // Loading shows the loading dialog; any other state dismisses it.
        collectFlow(sharedViewModel.localBackgroundsState) { FragmentLambda(this, 0).invoke(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // The picker returns an empty list when the user cancels, so nothing is added in that
        // case.
        photoPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                if (uris.isNotEmpty()) {
                    sharedViewModel.addLocalBackground(uris)
                }
            }

        loadCollapsibleNative(
            "ADMOB_CollapsibleNative_Gallary",
            binding.tabContainer
        )

        // Setup ViewPager and TabLayout
        binding.viewPager.adapter =
            PagerFragmentAdapter(
                childFragmentManager,
                lifecycle
            ).apply {
                items = GalleryFragmentHolder(this@GalleryFragment)
            }

        // The lambda runs once per tab on attach, so the header title is set when tab 0 is
        // configured. Any index above 3 keeps the blank text and gets no icon.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, index ->
            tab.text = ""
            when (index) {
                0 -> {
                    binding.tvTitleTabs.text = "GALLERY"
                    tab.text = "Device"
                    tab.setIcon(R.drawable.ic_gallery_tab)
                }

                1 -> {
                    tab.text = "Category"
                    tab.setIcon(R.drawable.ic_local)
                }

                2 -> {
                    tab.text = "Favorite"
                    tab.setIcon(R.drawable.ic_star_off)
                }

                3 -> {
                    tab.text = "Trending"
                    tab.setIcon(R.drawable.ic_google_play)
                }
            }
        }.attach()
        // Keeps one page on each side of the current one alive; on tab 0, tab 1 is already
        // created.
        binding.viewPager.offscreenPageLimit = 1

        binding.iconView.setDebouncedClickListener {
            presenter.onBackPressed()
        }
    }

    override fun getScreenName(): String = "open_screen_16"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is attached in onCreate, so requireContext does not throw here. The call
        // repeats whenever the fragment is recreated.
        sharedViewModel.downloadMediaIfNeeded(requireContext(), true)
    }
}
