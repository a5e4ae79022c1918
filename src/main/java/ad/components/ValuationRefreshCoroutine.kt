/*
 * Runs onRefresh, waits 200 ms, then passes item to callback with false.
 */
package ad.components

import app.feed.ads.FeedItem2

suspend fun valuationRefreshCoroutine(
    onRefresh: () -> Unit,
    callback: ((FeedItem2?, Boolean) -> Unit),
    item: FeedItem2
) {
    onRefresh()
    kotlinx.coroutines.delay(200)
    callback(item, false)
}
