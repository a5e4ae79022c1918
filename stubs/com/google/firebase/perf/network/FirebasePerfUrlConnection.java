// Stand-in for Firebase Performance Monitoring's URLConnection instrumentation
// (com.google.firebase.perf.network.FirebasePerfUrlConnection): it measures nothing and hands
// connections and streams on unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection it is given (a URLConnection from URL.openConnection()). */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** Opens the URL's stream, as URL.openStream() does. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
