/*
 * Calls onStart, waits 200 milliseconds, then passes the item to onResult with false.
 */
package briefings.ads

import app.feed.ads.FeedItem2
import kotlinx.coroutines.delay

suspend fun valuationRefreshCoroutine(onStart: () -> Unit, onResult: (FeedItem2?, Boolean) -> Unit, item: FeedItem2) {
    onStart.invoke()
    delay(200L)
    onResult.invoke(item, false)
}
