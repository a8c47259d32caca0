package com.calvofen.flash.call.base

/**
 * File-private, so other top-level TAG constants in this package don't clash.
 */
private const val TAG = "StateHoliday"
