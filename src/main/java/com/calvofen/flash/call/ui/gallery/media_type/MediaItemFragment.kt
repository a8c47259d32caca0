/*
 * Shows media items in a three-column grid and listens to an activity-wide state for local
 * backgrounds. The activity-scoped view model is shared with other screens of the same activity,
 * and its stream is collected through a SwitchFunction bound to this fragment.
 */
package com.calvofen.flash.call.ui.gallery.media_type

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import app.core.BaseNavigation
import app.core.FragmentNavigation
import com.calvofen.flash.call.ui.gallery.MediaItemCallback
import app.core.MediaListModelBuilder
import app.core.RecyclerBinding
import app.core.SwitchFunction

class MediaItemFragment : BaseDataBindingFragment<RecyclerBinding, FragmentNavigation>() {


    private val placeholderViewModel : MediaItemViewModel by viewModels()

    var mediaAdapterBase: MediaItemCallback? = null
    val mediaItems = ArrayList<Any>()

    /**
     * Created once with this fragment and returned from getViewModel, so the base class gets this
     * same instance.
     */
    val adapter = FragmentNavigation(this)


    /**
     * activityViewModels shares one instance across the host activity's fragments.
     */
    private val sharedViewModel: PreviewBackgroundNewViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_media_item
    }

    override fun getScreenName(): String?  = null

    override fun getViewModel(): FragmentNavigation?  = this.adapter

    override fun initView() {
        collectFlow(sharedViewModel.localBackgroundsState, SwitchFunction(this, 21))
    }

    override fun postInit() {

        binding.apply {
            // Null disables the change animations for grid items.
            recyclerView.itemAnimator = null
            // Span count 3: seven items fill rows of 3, 3 and 1.
            recyclerView.layoutManager = GridLayoutManager(context,3)
            recyclerView.buildModelsWith(MediaListModelBuilder(this@MediaItemFragment))
        }
    }


}
