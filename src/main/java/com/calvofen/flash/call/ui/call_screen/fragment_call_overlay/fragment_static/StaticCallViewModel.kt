/*
 * Injectable view model with no members of its own, created per fragment.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static

import com.calvofen.flash.call.base.BaseViewModel
import javax.inject.Inject

class StaticCallViewModel @Inject constructor() : BaseViewModel()
