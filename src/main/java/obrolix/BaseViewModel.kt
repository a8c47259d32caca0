package obrolix

/** The screens' view model base under the name their view models import. */
typealias BaseViewModel = com.calvofen.flash.call.base.BaseViewModel
