/*
 * Builds the fixed set of nine cards for the minus-one screen from the feed models that
 * MinusOneFeedRepository returns. MinusOneCardsBuilder.loadCards turns up to eight header or
 * article-group models into cards, adds a see-more card, and pads the rest with empty cards. A
 * failed fetch gives eight empty cards followed by an error card. The repository and
 * visibilityTracker are public, and OnScreenVisibilityChangedAction reads them through this class.
 */
package app.minusone3

import app.ads3.EmptyCard as EmptyFeedCard
import app.ads3.ErrorFeedCard
import app.ads3.AdConfigProvider
import app.ads3.HeaderFeedCard
import app.ads3.RegularFeedCard
import app.ads3.SeeMoreFeedCard
import kotlinx.coroutines.CoroutineScope as AppScope
import app.feed.ui.MinusOneHeaderArticleModel
import app.feed.ui.MinusOneRegularArticleGroupModel as RegularArticleGroupModel
import intents.PendingIntentBuilder
import minusone.MinusOneArticleMapper
import app.context.ContextHolder as RetryActionSource
import app.minusone2.MaxDelayUseCase
import app.result3.DomainResult
import app.widget2.PublisherIconsRemoteViews
import analytics.model.AnalyticsTracker
import minusone.data.MinusOneFeedRepository

class MinusOneCardsBuilder internal constructor(
    val repository: MinusOneFeedRepository,
    private val bannerCache: RetryActionSource,
    private val cardFactory: PendingIntentBuilder,
    private val adCache: MinusOneArticleMapper,
    private val trackerCache: PublisherIconsRemoteViews,
    val sessionCache: AnalyticsTracker,
    val visibilityTracker: MaxDelayUseCase,
    val coroutineScope: AppScope
) {
    suspend fun loadCards(): List<AdConfigProvider> {
        val result = repository.fetch(null)
        return when (result) {
            is DomainResult.Success.Value -> result.value.map {
                when (it) {
                    is MinusOneHeaderArticleModel -> listOf(it.id)
                    is RegularArticleGroupModel -> it.feedItems.map { feedItem -> feedItem.id }
                    else -> emptyList()
                }
            }.flatten().let { ids ->
                // exclusive + 1 because the last one is going to be the see more card
                (0..7).mapNotNull { index -> result.value.take(9).getOrNull(index) }
                    .mapNotNull {
                        // With N content cards, SeeMore gets position N and empty cards fill
                        // positions N+1 through 8. Three cards give SeeMore(3) plus five empties,
                        // while eight cards leave no room for empties. Models of other types are
                        // skipped, so N can be under eight even when more models arrived.
                        when (it) {
                            is MinusOneHeaderArticleModel -> HeaderFeedCard(it, ids.indexOf(it.id), trackerCache, cardFactory, adCache)
                            is RegularArticleGroupModel -> RegularFeedCard(it, ids.indexOf(it.feedItems.firstOrNull()?.id), trackerCache, cardFactory, adCache)
                            else -> null
                        }
                    }
                    .let { feedCards ->
                        feedCards +
                                SeeMoreFeedCard(feedCards.size, cardFactory) +
                                (if (feedCards.size + 1 < 9) Array(9 - (feedCards.size + 1)) { index -> EmptyFeedCard(feedCards.size + 1 + index) }.toList() else emptyList())
                    }
            }

            else -> Array(9) { index -> if (index == 8) ErrorFeedCard(bannerCache) else EmptyFeedCard(index) }.toList()
        }
    }
}
