/*
 * Routes a view's touch events to one of seven handlers picked by an integer type code, casting
 * the stored target to that handler's class. Most codes return whatever the delegated handler
 * returns. Code 4 hides a swipe tutorial on the first touch only and always reports the event as
 * consumed.
 */
package app.core

import android.view.MotionEvent
import android.view.View

import androidx.core.view.DragStartHelper

import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.debug.debug_service_controller.onFloatingButtonTouch
import com.bytedance.sdk.openadsdk.common.fax
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.google.android.material.search.SearchView
import com.vungle.ads.internal.NativeAdInternal
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

class TouchDispatcher(val target: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> onFloatingButtonTouch(target as DebugViewService, view, event)
            1 -> (target as DragStartHelper).onTouch(view, event)
            2 -> MRAIDAdWidget.OooO00o(target as MRAIDAdWidget, view, event)
            3 -> NativeAdInternal.OooO00o(target as NativeAdInternal, view, event)
            4 -> {
                val pref = CacheStore.mmkv
                // The flag defaults to true, so the tutorial is hidden on the very first touch;
                // once false is stored, later touches skip this block but still return true.
                val first = pref.getBoolean("KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX", true)
                if (first) {
                    // The !! throws NullPointerException if the fragment's binding is null when a
                    // touch arrives.
                    val binding = (target as PreviewBackgroundNewFragment).binding!!
                    val tutorialBinding = binding as FragmentPreviewBackgroundNewBinding
                    val layoutTuTorial = tutorialBinding.layoutTuTorial
                    layoutTuTorial.visibility = View.GONE
                    pref.putBoolean("KEY_IS_FIRST_SHOW_TUTORIAL_SWIPEXXX", false)
                }
                true
            }
            5 -> SearchView.OooO0OO(target as SearchView, view, event)
            else -> fax.OooO0O0(target as fax, view, event)
        }
    }
}
