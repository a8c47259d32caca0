/*
 * Subclassing Gson's TypeToken captures List<IapModelDebug>, keeping the element type available at
 * runtime despite erasure.
 */
package com.android.fullhd.adssdk.debug.ui.iap_debugger

import com.android.fullhd.adssdk.debug.model.iap_normal.IapModelDebug
import com.google.gson.reflect.TypeToken

class IapModelDebugListToken1 : TypeToken<List<IapModelDebug>>()
