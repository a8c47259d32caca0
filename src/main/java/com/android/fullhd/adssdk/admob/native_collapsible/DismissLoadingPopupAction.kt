/*
 * When invoked, dismisses the popup it was built with. A null popup makes it a no-op.
 * ShowCollapsibleNativeAction passes one as waitAdsLoad's second action.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.widget.PopupWindow

internal class DismissLoadingPopupAction(private val popUpLoading: PopupWindow?): ()-> Unit {
            override fun invoke() {
                popUpLoading?.dismiss()
            }
        }
