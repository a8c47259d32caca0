/*
 * Forwards each content change it is registered for as a System.currentTimeMillis() value on
 * AppGlobals.eventFlow. The emit is launched in AppGlobals.appScope, so onChange returns without
 * waiting on collectors.
 */
package com.ralretia.vn.callscreen.helpers.contact

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.core.AppGlobals
import kotlinx.coroutines.launch

class ContactObserver(handler: Handler) :
    ContentObserver(handler) {

    override fun onChange(b: Boolean, uri: Uri?) {
        // Publish the time of the change to listeners
        AppGlobals.appScope.launch {
            AppGlobals.eventFlow.emit(System.currentTimeMillis())
        }
    }
}
