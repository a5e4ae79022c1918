/*
 * Wraps receiver.onScrolled as a function object, forwarding the direction and the float value
 * unchanged.
 */
package app.bridge2

import direction.ScrollDirection

internal class PlexScrollRef(
    private val receiver: PlexView,
) : (ScrollDirection, Float) -> Unit {
    override fun invoke(p0: ScrollDirection, p1: Float) {
        receiver.onScrolled(p0, p1)
    }
}
