package com.calvofen.flash.call.ui.pre_view_background_normal

import android.content.Context
import obrolix.BaseViewModel

/**
 * Keeps the Context passed in; declares no other members here.
 */
class PreviewBackgroundNormalViewModel(val context: Context) : BaseViewModel()
