package com.calvofen.flash.call.ui.splash

import obrolix.BaseViewModel

/**
 * Declares no members of its own; everything comes from BaseViewModel.
 */
class SplashViewModel : BaseViewModel()
