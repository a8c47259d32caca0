/*
 * Declares a view model with no members of its own, so all of its behavior comes from
 * BaseViewModel.
 */
package com.calvofen.flash.call.ui.test_start

import obrolix.BaseViewModel

class TestStartViewModel : BaseViewModel()
