/*
 * Opens a GET connection for a URL string through Firebase Performance instrumentation. Once the
 * connection is made, it is returned wrapped in an HttpResponse.
 */
package app.core;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnectionFactory implements HttpFetcher {
    public final HttpResponse openConnection2(String url) throws IOException {
        URLConnection instrumentedConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        // If the URL's connection is not an HttpURLConnection, this cast throws
        // ClassCastException. A malformed URL has already thrown MalformedURLException, which is
        // an IOException.
        HttpURLConnection httpURLConnection = (HttpURLConnection) instrumentedConnection;
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpResponse(httpURLConnection);
    }
}
