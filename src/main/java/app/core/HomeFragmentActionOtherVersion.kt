package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.EpoxyHomeCallbacks
import com.calvofen.flash.call.ui.home.HomeFragment

/**
 * HomeFragmentAction's cases 6 to 8, moved aside unchanged: another version's home screen (a
 * halloween button image and font, and EpoxyHomeCallbacks, which no file holds); nothing calls them.
 */
object HomeFragmentActionOtherVersion {
    fun invoke(fragment: HomeFragment, caseId: Int): Any? = when (caseId) {
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 1000x500 image
            // takes about 1 MB rather than 2 MB.
            6 -> BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
            }.let {
                BitmapFactory.decodeResource(
                    fragment.resources, R.drawable.img_halloween_background_button_home, it
                )
            }
            7 -> ResourcesCompat.getFont(
                fragment.requireContext(), com.test.dialognew.R.font.metal_mania_regular
            )
            else -> EpoxyHomeCallbacks(fragment)
    }
}
