/*
 * An injectable view model with no members of its own beyond the base.
 */
package com.calvofen.flash.call.ui.splash

import javax.inject.Inject
import obrolix.BaseViewModel

class SplashViewModel @Inject constructor() : BaseViewModel()
