/*
 * Calls one of two receiver methods when invoked, chosen by kind.
 */
package app.bridge2

import app.feed5.FeedCallbacks

internal class PlexActionRefA(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        // Any non-zero kind calls onRetry; a receiver of the wrong type throws ClassCastException
        // here.
        if (kind == 0) {
            (receiver as app.bridge2.PlexView).openAccount()
        } else {
            (receiver as FeedCallbacks).onRetry()
        }
    }
}
