/*
 * Function1 adapter that forwards each input, together with the stored MediatorLiveData, to one of
 * two static Transformations helpers and returns the helper's result. Kind 0 picks the first
 * helper, and any other kind picks the second.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class LiveDataMapper implements Function1 {
    public final int kind;
    public final MediatorLiveData source;

    public LiveDataMapper(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.source = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Transformations.OooO0OO(source, obj);
            default:
                return Transformations$switchMap$2.OooO00o(source, obj);
        }
    }
}
