/*
 * Kotlin no-argument function that holds a ConnectivityManager and a network callback; each invoke
 * passes both to NetworkUtils$registerNetworkChange$1.unregisterCallback and returns its result.
 */
package com.calvofen.flash.call.utils;

import android.net.ConnectivityManager;

import app.core.NetworkAvailabilityCallback;

import kotlin.jvm.functions.Function0;

public final class NetworkRegistrationTask implements Function0 {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;

    /**
     * The NetworkAvailabilityCallback is stored in a ConnectivityManager.NetworkCallback field, so
     * it must be that type; both fields are set once here.
     */
    public NetworkRegistrationTask(ConnectivityManager connectivityManager, NetworkAvailabilityCallback networkCallback) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        return NetworkUtils$registerNetworkChange$1.unregisterCallback(this.connectivityManager, this.networkCallback);
    }
}
