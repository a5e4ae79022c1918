/*
 * Holds one tracker URL with its headers, sender and optional hooks, and on invocation delegates
 * to TrackerSender.fireTracker, returning its status code or -1011.
 */
package app.nimbus

/** Fires a single tracker; returns response code or -1011. */
internal class FireTrackerTask(
    private val url: String,
    private val additionalHeaders: Map<String, String>,
    private val execute: suspend (FireableUrl, Map<String, String>) -> Int,
    private val embedMacros: Function1<FireableUrl, FireableUrl>?,
    private val onFailure: Function1<FireableUrl, Unit>?,
) {
    suspend operator fun invoke(): Int =
        TrackerSender.fireTracker(url, additionalHeaders, execute, embedMacros, onFailure)
}
