package app.core

import android.telecom.Call

/**
 * Two calls shown together: primary is the current one.
 */
class DualCallState(val primary: Call, val secondary: Call) : CommonUtils()
