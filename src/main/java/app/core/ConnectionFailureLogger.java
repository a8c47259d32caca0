/*
 * Receives Google API client connection failures and passes each ConnectionResult, unchanged, to
 * the static method a of e6.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailureLogger implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        com.inmobi.media.e6.a(result);
    }
}
