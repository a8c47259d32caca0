package com.calvofen.flash.call.ui.preview_full

import obrolix.BaseViewModel

/**
 * Declares no members of its own; everything comes from BaseViewModel.
 */
class PreviewFullViewModel : BaseViewModel()
