/*
 * Logs a failed link navigation under the "WatchScreen" tag, reading the URL from the MoveToRoute
 * it was built with.
 */
package app.watch

import app.watch.viewmodel.MoveToRoute
import app.watch.viewmodel.WatchAction
import timber.log.Timber

class LinkNavigationErrorHandler(
    val linkEvent: WatchAction
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.tag("WatchScreen").e(
            it, "Cannot navigate to link: %s", (linkEvent as MoveToRoute).url
        )
    }
}
