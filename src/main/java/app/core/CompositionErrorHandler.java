/*
 * Handles a failure while loading a Lottie composition. A socket, closed-channel, interrupted-I/O,
 * protocol, SSL, unknown-host or unknown-service exception is logged through TraceLogger and
 * swallowed. Any other Throwable is rethrown wrapped in an IllegalStateException.
 */
package app.core;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback2 {
    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other type fails this cast.
        Throwable th = (Throwable) obj;
        CompositionErrorHandler handler = LottieAnimationView.OooOOOO;
        Matrix matrix = AnimationUtils.IDENTITY_MATRIX;
        // Network failures are only logged; anything else is treated as a parse failure.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", th);
        }
        // Subclasses match too, so a SocketTimeoutException, which is an InterruptedIOException,
        // lands here and is logged rather than thrown.
        TraceLogger.trackError("Unable to load composition.", th);
    }
}
