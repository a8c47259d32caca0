/*
 * Declares a view model with no members, built without an injected constructor.
 */
package com.calvofen.flash.call.ui.iap_fragment

import obrolix.BaseViewModel

class IAPViewModel : BaseViewModel() {
}
