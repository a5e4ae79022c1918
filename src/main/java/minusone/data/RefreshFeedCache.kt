/*
 * Refreshes the feed by running the fetch alongside a 500 ms delay, so a refresh takes at least
 * that long. The outcome is recorded first. Only a success that carries a value goes further: the
 * cards are stored, bitmaps are attached, success is recorded again, and one load-finish analytics
 * event is logged for each article and each smarticle, with positions counted across all feed
 * items.
 */
package minusone.data

import analytics.event.AnalyticsEvent
import analytics.model.AnalyticsTracker
import android.net.Uri
import app.analytics5.DynamicItemEventParams
import app.result3.DomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CoroutineScope.refreshFeedCache(
    repository: MinusOneFeedRepository,
) {
    val sourceName = "PERIGON"
    val fetchCallName = "all"
    // Both tasks start at once, and index 1 picks the fetch result; awaitAll also fails if either
    // task fails.
    val result = listOf(
        async { minimumLoadingDelay() },
        async { adItemLambda(repository) },
    ).awaitAll()[1]
    // Any Success subtype counts as success here, including Empty, even though an empty result
    // stops below.
    repository.refreshResultDataSource.saveRefreshResult(result is DomainResult.Success)
    // Check if we actually have cards to show
    if (result !is DomainResult.Success.Value) {
        return
    }
    val cards = result.value
    repository.dataStore.refresh(cards)
    withContext(currentCoroutineContext()) {
        repository.attachBitmaps(cards)
    }
    repository.refreshResultDataSource.saveRefreshResult(true)
    val analytics = repository.analytics
    // Running offset so item positions continue across feed items, e.g. a first item with 2
    // articles and 1 garretix shifts the next item's indices by 3.
    var position = 0
    // Builds all event params first and then logs them in order, with each feed item's articles
    // coming before its smarticles.
    buildList {
        cards.forEach { feedItem ->
            feedItem.articles.forEach { articleItem ->
                add(
                    AnalyticsTracker.toEventParams(
                        DynamicItemEventParams(
                            id = articleItem.id,
                            title = articleItem.title,
                            source = sourceName,
                            publisher = articleItem.publisher,
                            imageUri = Uri.parse(articleItem.imageUrl),
                            position = (position + articleItem.index).toString(),
                            fetchCallName = fetchCallName,
                        )
                    )
                )
            }
            // Smarticle events use a fixed source and publisher and have no image URI, unlike
            // article events.
            feedItem.smarticles.forEach { garretixItem ->
                add(
                    AnalyticsTracker.toEventParams(
                        DynamicItemEventParams(
                            id = garretixItem.id,
                            title = garretixItem.title,
                            source = "GARRETIX",
                            publisher = "acme",
                            position = (position + garretixItem.index).toString(),
                            fetchCallName = fetchCallName,
                        )
                    )
                )

            }
            position += feedItem.articles.size + feedItem.smarticles.size
        }
    }.forEach {
        // Each params entry becomes its own event, so nothing is logged when no card has articles
        // or smarticles.
        analytics.eventLogger.log(AnalyticsEvent("c_dynamic_item_loadfinish", it))
    }
    Timber.tag("MINUS_ONE_REPOSITORY").d("loaded feed content")
}
