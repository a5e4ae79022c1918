/*
 * Turns stored minus-one feed sections into header and article-group view models with bitmaps
 * attached, and refreshes those sections from the network in the background. A background refresh
 * stores the new sections, preloads publisher icons, records a successful refresh and raises a
 * pending-content flag. That flag drives both notifyIfNewContentAvailable, which broadcasts a
 * reload request, and fetch, which clears it. fetch returns the stored content as it is when the
 * flag is set. Otherwise it clears the image cache, records the refresh time and reads the store
 * again. Reads go through fetchFeedItems, which fails as unavailable once the stored refresh
 * result is false.
 */
package minusone.data

import analytics.AnalyticsEvent
import analytics.model.AnalyticsTracker
import android.content.Intent
import android.graphics.Bitmap
import app.R
import app.articleimage.ArticleImageType
import app.articleimage.ImageLoader
import app.articleimage.ImageRepository
import app.context.ContextHolder as AppContextProvider
import app.device.StringResolver
import app.device.CalendarUtils.Companion.currentCalendar
import app.feed.entity.SectionType
import app.feed.entity.MinusOneGarretixEntity as GarretixEntity
import app.feed.entity.GarretixPublisherEntity
import app.feed.ui.ArticleType
import app.feed.ui.BaseViewItem
import app.feed.ui.MinusOneHeaderArticleModel
import app.feed.ui.MinusOneRegularArticleGroupModel as RegularArticleGroupModel
import app.feed.ui.MinusOneRegularArticleModel as RegularArticleModel
import logging.Logger2 as Logger
import app.minusone2.MaxDelayUseCase
import app.network4.MinusOneFeedFetcher
import app.refresh.RefreshSource
import app.result3.DomainResult
import app.result3.Fetcher
import app.result.ApiResponse2 as ApiResponse
import app.result.Failure
import app.result.Success
import com.lanvora.lib.domain.core.DomainResultFailureReason
import feed.mapping.toFeedSections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import minusone.feed.MinusOneFeedRefresher
import work.refresh.RefreshPreferences
import work.refresh.RefreshResultStore
import kotlin.coroutines.coroutineContext

/**
 * The pending-content flag lives under pendingContentKey in minusOneActionsDataSource, and the
 * success flag lives under refreshResultKey in minusOneRefreshResultDataSource. fetch and
 * refreshFeedInBackground keep these two flags in step.
 */
class MinusOneFeedRepository(
    private val minusOneActionsDataSource: RefreshPreferences,
    private val minusOneRefreshResultDataSource: RefreshResultStore,
    private val context: AppContextProvider,
    private val feedRemoteSource: MinusOneFeedFetcher,
    private val dataStore: MinusOneFeedRefresher,
    private val imageLoader: ImageLoader,
    private val analytics: AnalyticsTracker,
    private val stringResolver: StringResolver,
    private val refreshTimeSource: MaxDelayUseCase,
    private val imageRepository: ImageRepository,
) : Fetcher<Unit, List<BaseViewItem>> {

    /**
     * Orders publisher icons by index ascending, so preloaded icons and the icon URLs placed in
     * the models follow the same order.
     */
    class ItemIdComparator : Comparator<GarretixPublisherEntity> {
        override fun compare(o1: GarretixPublisherEntity, o2: GarretixPublisherEntity) =
            compareValues(o1.index, o2.index)
    }

    /**
     * Starts one async load per publisher icon of the garretix in the receiver scope, in index
     * order; each Deferred yields a Bitmap or null.
     */
    private fun CoroutineScope.cacheIcons(
        feedEntity: GarretixEntity
    ): List<Deferred<Bitmap?>> {
        return feedEntity
            .publisherIconUrls
            .sortedWith(ItemIdComparator())
            .map {
                async {
                    imageLoader.loadImage(
                        it.iconUrl,
                        ArticleImageType.THUMBNAIL_IMAGE,
                        R.drawable.ic_placeholder_logo,
                    )
                }
            }
            .take(3)
    }

    /**
     * Reads the flag once through first() and does not clear it, so every call broadcasts again
     * until fetch consumes the flag.
     */
    suspend fun notifyIfNewContentAvailable() {
        val isNewContentAvailable =
            minusOneActionsDataSource.observeValue(RefreshPreferences.pendingContentKey, false).first()
        Logger.tag("MINUS_ONE_REPOSITORY").log("is new content available -> $isNewContentAvailable")
        if (isNewContentAvailable) {
            // Asks the Google app to reload its minus-one page
            val intent = Intent("com.google.android.googlequicksearchbox.REFRESH_MINUS_ONE_CONTENT")
            context.context.sendBroadcast(intent)
        }
    }

    /**
     * Resets the pending flag, so the next fetch takes the refresh path unless another background
     * refresh sets it first.
     */
    private suspend fun consumeBackgroundRefresh() {
        minusOneActionsDataSource.setValue(RefreshPreferences.pendingContentKey, false)
        Logger.tag("MINUS_ONE_REPOSITORY").log("Consumed any background refreshed content")
    }

    /**
     * Returns stored content without refreshing only when it loaded, is non-empty and a background
     * refresh is pending. Every other case runs the refresh path.
     */
    override suspend fun fetch(params: Any?): DomainResult<List<BaseViewItem>> {
        val cachedContent = fetchFeedItems()
        val isNewContentAvailable =
            minusOneActionsDataSource.observeValue(RefreshPreferences.pendingContentKey, false).first()
        // Example: a failed load, an empty list or a false flag all fall through. Two stored items
        // with the flag true return immediately.
        if (cachedContent is DomainResult.Success.Value && cachedContent.value.isNotEmpty() && isNewContentAvailable) {
            Logger.tag("MINUS_ONE_REPOSITORY").log("Use cached content")
            // Background refresh flag consumed here
            consumeBackgroundRefresh()
            return cachedContent
        }
        Logger.tag("MINUS_ONE_REPOSITORY").log("Refresh feed content")
        // Clears cached images before reloading, so attachBitmaps loads bitmaps afresh for the
        // reread items.
        imageRepository.clearCache()
        analytics.firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_list_refresh",
                params = mapOf("screen" to "-1:tab"),
            )
        )
        val timestamp = currentCalendar().timeInMillis
        // The timestamp is written under lastPullToRefreshKey through the data source held by
        // refreshTimeSource, not this class's own field.
        refreshTimeSource.minusOneActionsDataSource.setValue(RefreshPreferences.lastPullToRefreshKey, timestamp)
        // Reads the local store again; no network call happens in this method. The flag is cleared
        // even when this read fails.
        val result = fetchFeedItems()
        consumeBackgroundRefresh()
        return result
    }

    private suspend fun fetchFeedItems(): DomainResult<List<BaseViewItem>> {
        // Defaults to true when nothing is stored, so an unrecorded result is not treated as a
        // failure.
        val isRefreshSuccessful =
            minusOneRefreshResultDataSource.observeValue(RefreshResultStore.refreshResultKey, true).first()
        if (!isRefreshSuccessful)
            return DomainResult.Failure(DomainResultFailureReason.Unavailable())
        // Each section destructures into its group, its plain articles and its garretix entities.
        val sections = dataStore.minusOneFeedDao.getFeedCards()
        return sections
            .mapNotNull { (group, feedEntity, entityList) ->
                val sectionIndex = group.index
                val garretix = entityList.firstOrNull()
                when (group.type) {
                    SectionType.HEADER -> {
                        // A header prefers the first plain article and falls back to the first
                        // garretix. If both lists are empty, the section is dropped.
                        feedEntity.firstOrNull()?.run {
                            MinusOneHeaderArticleModel(
                                id = id,
                                title = title,
                                publisherName = publisherName,
                                publisherIconUrls = listOf(publisherIconUrl),
                                articleUrl = articleUrl,
                                imageUrl = imageUrl,
                                itemType = ArticleType.ARTICLE,
                                index = sectionIndex
                            )
                        } ?: garretix?.run {
                            MinusOneHeaderArticleModel(
                                id = id,
                                title = title,
                                publisherName = "",
                                publisherIconUrls = publisherIconUrls
                                    .sortedWith(ItemIdComparator())
                                    .map { it.iconUrl },
                                articleUrl = "",
                                imageUrl = imageUrl,
                                itemType = ArticleType.GARRETIX,
                                index = sectionIndex
                            )
                        }
                    }
                    // A group model is built even when both lists are empty; mapNotNull drops only
                    // header sections that yield null.
                    SectionType.GROUP -> {
                        val regularArticles = feedEntity.map {
                            RegularArticleModel(
                                id = it.id,
                                title = it.title,
                                publisherName = it.publisherName,
                                publisherIconUrls = listOf(it.publisherIconUrl),
                                articleUrl = it.articleUrl,
                                imageUrl = it.imageUrl,
                                itemType = ArticleType.ARTICLE,
                                indexWithinCard = it.index,
                            )
                        }
                        val regularSmarticles = entityList.map {
                            RegularArticleModel(
                                id = it.id,
                                title = it.title,
                                publisherName = "",
                                publisherIconUrls = it.publisherIconUrls
                                    .sortedWith(ItemIdComparator())
                                    .map { icon -> icon.iconUrl },
                                articleUrl = "",
                                imageUrl = it.imageUrl,
                                itemType = ArticleType.GARRETIX,
                                indexWithinCard = it.index,
                            )
                        }
                        // Garretix come first in the concatenation and sortedBy is stable, so on
                        // equal indexes they stay ahead. Example: garretix at 0 and 2 with
                        // articles at 1 and 2 gives G0, A1, G2, A2.
                        RegularArticleGroupModel(
                            index = sectionIndex,
                            feedItems = (regularSmarticles + regularArticles).sortedBy { it.indexWithinCard }
                        )
                    }
                }
            }.let { feedItem ->
                val finalFeedItems = feedItem.sortedBy { it.viewType }
                attachBitmaps(finalFeedItems)
            }
            .let { DomainResult.Success.Value(it) }
    }

    private suspend fun attachBitmaps(feedItems: List<BaseViewItem>): List<BaseViewItem> {
        // Runs loadImages in a scope on the caller's context and keys the results by their key.
        // Lookups use the item id for the main bitmap and the icon URL for publisher icons.
        val cachedImages =
            withContext(coroutineContext) { imageRepository.loadImages(this, feedItems) }.associateBy {
                it.key
            }.toMutableMap()
        // Only the first three icon URLs are looked up, and misses are dropped. An item may
        // therefore get fewer icon bitmaps than URLs, or none.
        val updatedItems = feedItems.map {
            when (it) {
                is RegularArticleGroupModel -> it.copy(
                    feedItems = it.feedItems.map { modelItem ->
                        modelItem.copy(
                            bitmap = cachedImages[modelItem.id]?.bitmap,
                            publisherIconsBitmaps = modelItem
                                .publisherIconUrls
                                .take(3)
                                .mapNotNull { iconUrl -> cachedImages[iconUrl]?.bitmap }
                        )
                    }
                )
                is MinusOneHeaderArticleModel -> it.copy(
                    bitmap = cachedImages[it.id]?.bitmap,
                    publisherIconsBitmaps = it.publisherIconUrls
                        .take(3)
                        .mapNotNull { iconUrl -> cachedImages[iconUrl]?.bitmap },
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Empties only the local lookup map; the copied models still hold their bitmap references.
        cachedImages.clear()
        return updatedItems
    }

    /**
     * Fetches remote containers for the source's backend label and replaces stored sections with
     * them. On success it also preloads icons and sets both flags. A failure leaves stored data
     * and flags untouched.
     */
    suspend fun refreshFeedInBackground(refreshSource: RefreshSource): DomainResult<Unit> {
        Logger.tag("MINUS_ONE_REPOSITORY")
            .log(" Trying to refresh feed in background from ${refreshSource.analyticsLabel}")
        when (val response = feedRemoteSource(refreshSource.backendLabel)) {
            is Success -> {
                val sections = response.value.containersList.toFeedSections()
                // Sections are stored before icons load, so a failed icon load cannot stop the
                // store from being updated.
                dataStore.refresh(sections)
                withContext(coroutineContext) {
                    // awaitAll waits only on the first three icon loads per garretix. The
                    // remaining loads run in this scope, and withContext still waits for them
                    // before returning.
                    sections
                        .flatMap { (_, _, smarticles) -> smarticles.flatMap { cacheIcons(it) } }
                        .awaitAll()
                }
                // Only this success path writes the refresh result, so a failure keeps whatever
                // value was stored before.
                minusOneRefreshResultDataSource.saveRefreshResult(true)
                Logger.tag("MINUS_ONE_REPOSITORY")
                    .log("Succeeded to refresh feed in background")
                // The pending flag is set last, so anything that sees it finds the new sections
                // already stored.
                minusOneActionsDataSource.setValue(RefreshPreferences.pendingContentKey, true)
                Logger.tag("MINUS_ONE_REPOSITORY")
                    .log("setting new content is available due to background refresh")
                return DomainResult.Success.Empty()
            }

            is Failure -> {
                Logger.tag("MINUS_ONE_REPOSITORY")
                    .logError(Exception("Failed to refresh Minus One feed: ${response.failureReason}"))
                // Every failure reason maps to NetworkError; the original reason appears only in
                // the logged exception.
                return DomainResult.Failure(DomainResultFailureReason.NetworkError())
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
