/*
 * Wraps one telecom Call, exposed as call, in a CommonUtils subclass.
 */
package app.core

import android.telecom.Call

class SingleCallState(val call: Call) : CommonUtils()
