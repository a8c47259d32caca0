package com.calvofen.flash.call.ui.setting

import obrolix.BaseViewModel

/**
 * Declares no members of its own; everything comes from BaseViewModel.
 */
class SettingFragmentViewModel : BaseViewModel()
