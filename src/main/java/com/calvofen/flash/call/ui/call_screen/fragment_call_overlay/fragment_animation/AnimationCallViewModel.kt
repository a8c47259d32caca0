/*
 * Empty injectable view model; the fragment obtains it with viewModels(), so it is scoped to that
 * fragment.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation

import com.calvofen.flash.call.base.BaseViewModel
import javax.inject.Inject

class AnimationCallViewModel @Inject constructor() : BaseViewModel() {
}
