/*
 * Callable whose call returns FacebookSdk.OooO()'s result and keeps no state.
 */
package com.facebook;

import java.util.concurrent.Callable;

public final class OooOOOO implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return FacebookSdk.OooO();
    }
}
