/*
 * Anonymous-style TypeToken subclass records the full generic type List<IapModelDebug> for Gson,
 * since erasure drops it.
 */
package com.android.fullhd.adssdk.debug.ui.iap_debugger

import com.android.fullhd.adssdk.debug.model.iap_normal.IapModelDebug
import com.google.gson.reflect.TypeToken

class IapModelDebugListToken2 : TypeToken<List<IapModelDebug>>()
