package com.calvofen.flash.call.base

/**
 * File-private, so other top-level TAG constants in this package don't clash.
 */
private const val TAG = "StateHoliday"

/** The seasonal look of the screens, in the order of its stored number (HOLIDAY_STATE 0 to 4). */
enum class StateHoliday {
    NORMAL,
    CHRISTMAS,
    TET_DUONG,
    TET_AM,
    HALLOWEEN
}
