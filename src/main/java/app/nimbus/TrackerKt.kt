/*
 * Supplies the default HttpURLConnection sender and the list extension that fires trackers; the
 * extension runs FireTrackers inside coroutineScope, so it returns only after every tracker
 * finishes, and it discards their codes.
 */
package app.nimbus

import java.net.HttpURLConnection
import kotlinx.coroutines.coroutineScope
import logging.Logger2 as Logger

internal val fallbackFactory: Function1<FireableUrl, HttpURLConnection> =
    FallbackConnectionFactory.instance

internal val fallbackSender: suspend (FireableUrl, Map<String, String>) -> Int =
    { fireableUrl, additionalHeaders ->
        val connection =
            fallbackFactory(fireableUrl).apply {
                // 60 seconds to connect.
                connectTimeout = 60_000
                setRequestProperty("User-Agent", DeviceInfo.userAgent())
                additionalHeaders.forEach { (key, value) -> setRequestProperty(key, value) }
            }

        try {
            // Reading responseCode performs the request; disconnect runs even if it throws, and
            // the exception then reaches TrackerSender, which returns -1011.
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

/** Fires all trackers concurrently and waits until each has finished. */
internal suspend fun ArrayList<FireableUrl>.fireTrackers(
    additionalHeaders: Map<String, String> = emptyMap(),
    execute: suspend (FireableUrl, Map<String, String>) -> Int,
    embedMacros: Function1<FireableUrl, FireableUrl>? = null,
    onFailure: Function1<FireableUrl, Unit>?,
) {
    if (isEmpty()) {
        Logger.log("fireTrackers called with no URLs.")
        return
    }
    coroutineScope {
        FireTrackers(this@fireTrackers, additionalHeaders, execute, embedMacros, onFailure).invoke(this)
    }
}
