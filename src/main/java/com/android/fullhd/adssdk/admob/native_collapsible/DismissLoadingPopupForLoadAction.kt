/*
 * When invoked, dismisses the loading popup it was built with. If that popup is null, invoking it
 * does nothing.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.widget.PopupWindow

internal class DismissLoadingPopupForLoadAction(private val popUpLoading: PopupWindow?): ()-> Unit {
            override fun invoke() {
                popUpLoading?.dismiss()
            }
        }
