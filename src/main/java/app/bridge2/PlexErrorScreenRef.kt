/*
 * Wraps receiver.onErrorScreen as a no-argument function object that can be remembered.
 */
package app.bridge2

internal class PlexErrorScreenRef(
    private val receiver: PlexView,
) : () -> Unit {
    override fun invoke() {
        receiver.onErrorScreen()
    }
}
