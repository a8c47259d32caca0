/*
 * An injectable view model that adds nothing to its base class.
 */
package com.calvofen.flash.call.ui.setting

import javax.inject.Inject
import obrolix.BaseViewModel

class SettingFragmentViewModel @Inject constructor() : BaseViewModel()
