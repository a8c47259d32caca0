package app.core

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.background.BackgroundFragment
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragmentDirections
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.android.material.tabs.TabLayoutMediator
import obrolix.ClassDescriptorFactory

/**
 * A screen's reaction to a state it observes, chosen by kind: 3 shows BackgroundFragment's
 * categories, one template page and tab each; 8 shows the contact detail's contact (name, first
 * number, avatar); 12 reloads the dial pad's contacts when the contacts change; 13 takes the flash/vibrate editor on to the finish screen; 21 lists the saved gallery media on a gallery page; 29 is the settings screen's back press, which goes
 * back through its navigation.
 */
class SwitchFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val fragment = target as BackgroundFragment
                val categories =
                    (value as? DataState.Success<*>)?.data as? List<CategoryBackgroundModelV2> ?: return
                val binding = fragment.binding
                binding.viewPager.adapter =
                    PagerFragmentAdapter(fragment.childFragmentManager, fragment.lifecycle, categories, 0)
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
                    tab.text = categories[index].name
                }.attach()
            }
            8 -> {
                val fragment = target as ContactDetailFragment
                val contact = (value as? DataState.Success<*>)?.data as? ContactModel ?: return
                fragment.binding.titleText.text = contact.name
                fragment.binding.subtitleText.text = contact.phoneNumbers.firstOrNull() ?: ""
                ClassDescriptorFactory.run {
                    fragment.binding.roundedImage.loadAvatar(contact.photoUri?.toString(), contact.name, null)
                }
            }
            12 -> (target as DialPadFragment).viewModel.getAllContact()
            13 -> (target as EditFlashVibrateFragment).adapter.navigateWhenResumed(
                R.id.editFlashVibrateFragment,
                EditFlashVibrateFragmentDirections.actionEditFlashVibrateFragmentToFinishEditingFragment()
            )
            21 -> {
                val fragment = target as MediaItemFragment
                val backgrounds =
                    (value as? DataState.Success<*>)?.data as? List<BackgroundModelV2> ?: return
                fragment.mediaItems.clear()
                // Each saved uri as a media item: typeFile 1 for a video, 0 for a photo.
                backgrounds.mapTo(fragment.mediaItems) {
                    MediaModel(it.id, it.name, "", it.urlPhoto, 0L, 0L, if (it.isVideo()) 1 else 0, 0L)
                }
                // Until postInit hands the list its builder, that first build reads mediaItems.
                if (fragment.binding.recyclerView.adapter != null) {
                    fragment.binding.recyclerView.requestModelBuild()
                }
            }
            29 -> (target as SettingFragmentFragment).presenter.onBackPressed()
        }
    }
}
