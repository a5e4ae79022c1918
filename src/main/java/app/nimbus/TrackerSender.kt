package app.nimbus

import logging.Logger2 as Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends a single tracker URL; calls onFailure on a non-2xx code or an error, and returns -1011 on
 * an error.
 */
internal object TrackerSender {
    suspend fun fireTracker(
        url: String,
        additionalHeaders: Map<String, String>,
        execute: suspend (FireableUrl, Map<String, String>) -> Int,
        embedMacros: Function1<FireableUrl, FireableUrl>?,
        onFailure: Function1<FireableUrl, Unit>?,
    ): Int =
        try {
            // Without embedMacros the URL is sent unchanged; onFailure and logs still use the
            // unexpanded URL.
            val macroExpandedTracker =
                embedMacros
                    ?.let { it(FireableUrl(url)).url }
                    ?: url
            val responseCode = execute(FireableUrl(macroExpandedTracker), additionalHeaders)

            // Only 200 to 299 count as success; other codes are returned as-is after onFailure.
            if (responseCode in 200..299) {
                Logger.log("Successfully fired [$url]")
            } else {
                onFailure?.invoke(FireableUrl(url))
            }

            responseCode
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Catches every other Throwable, so an error yields -1011 rather than propagating;
            // cancellation is rethrown.
            onFailure?.invoke(FireableUrl(url))
            Logger.log("Error firing tracker [$url] - $e")
            -1011
        }
}
