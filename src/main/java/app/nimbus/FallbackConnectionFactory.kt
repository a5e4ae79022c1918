package app.nimbus

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

/**
 * Creates the HttpURLConnection used by the fallback tracker sender. Wrapped in
 * FirebasePerfUrlConnection for instrumentation.
 */
internal class FallbackConnectionFactory : Function1<FireableUrl, HttpURLConnection> {
    override fun invoke(fireableUrl: FireableUrl): HttpURLConnection {
        val connection = URL(fireableUrl.url).openConnection()
        // The cast assumes the URL opens an HTTP or HTTPS connection; other schemes fail here with
        // ClassCastException.
        return FirebasePerfUrlConnection.instrument(connection) as HttpURLConnection
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every call.
         */
        val instance = FallbackConnectionFactory()
    }
}
