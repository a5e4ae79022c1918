/*
 * Wraps receiver.onRetryClicked as a two-string function object, passing both arguments in order.
 */
package app.bridge2

internal class PlexRetryClickRef(
    private val receiver: PlexView,
) : (String, String) -> Unit {
    override fun invoke(p0: String, p1: String) {
        receiver.onRetryClicked(p0, p1)
    }
}
