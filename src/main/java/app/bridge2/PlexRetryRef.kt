/*
 * Wraps receiver.onErrorRetryClicked as a no-argument function object for remembering.
 */
package app.bridge2

internal class PlexRetryRef(
    private val receiver: PlexView,
) : () -> Unit {
    override fun invoke() {
        receiver.onErrorRetryClicked()
    }
}
