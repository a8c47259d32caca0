/*
 * LiveData observer that passes each changed value, together with the stored Function1, to one of
 * two static invokeCallback helpers.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.example.iaplibrary.utils.ExtenFunctionKt;
import com.example.iaplibrary.utils.ProviderBridgeDebug;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 goes to ExtenFunctionKt. Every other kind value goes to ProviderBridgeDebug.
        switch (this.kind) {
            case 0:
                ExtenFunctionKt.invokeCallback(obj, this.callback);
                return;
            default:
                ProviderBridgeDebug.invokeCallback(obj, this.callback);
                return;
        }
    }
}
