/*
 * Wraps receiver.navigateToDestination as a string-taking function object, forwarding its
 * argument.
 */
package app.bridge2

internal class PlexSearchRef(
    private val receiver: app.bridge2.PlexView,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.navigateToDestination(p0)
    }
}
