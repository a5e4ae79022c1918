/*
 * Keeps a cached news page in step with a remote feed and turns the stored page into the model for
 * one news card. prefetchImages calls the inherited fetchSessionWhen with the fetcher and throttle
 * check. A new feed is mapped to entities, its images are cached and the page is stored. A Loading
 * result only re-caches the images of the page already stored, and a failure becomes a
 * SyncException. getModel later combines the stored page with the selected index saved in user
 * preferences, so it returns null until a page exists.
 */
package app.home

import android.net.Uri
import android.text.format.DateUtils
import cache.network.CacheNetworkResultRepository
import app.config.NewsConfigCheck
import app.consent3.ContentFeed
import app.consent3.ContentFeed.ContentItem.ContentSource
import app.device2.extractHost
import com.lanvora.toolbar.sdk.R
import app.entity.ContentType2
import app.entity.NewsCategoryEntity
import app.entity.NewsItemEntity
import app.entity.NewsPageEntity
import app.homeitems.HomeItem2
import app.homeitems.ItemBadge
import app.homeitems.NewsModel
import app.imagecache.CachedImageLoader
import app.notification6.NotificationDependencies
import app.result2.Result
import app.state.holder.CacheNewsConfigurationDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.sync.SyncException
import app.toolbar2.ToolbarFetcher

/**
 * Passes the session data source to CacheNetworkResultRepository, whose fetchSessionWhen decides
 * whether prefetchImages gets a fresh feed.
 */
internal class SyncNewsConfigurationRepository(
    private val remoteNewsConfigurationDataSource:
        ToolbarFetcher,
    private val cacheNewsConfigurationDataSource: CacheNewsConfigurationDataSource,
    private val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    private val cacheImageRepository: CachedImageLoader,
    private val newsTabModelFactory: NotificationDependencies,
    private val throttleStrategy: NewsConfigCheck,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

    /**
     * Maps every feed item to a NewsItemEntity, caches both of its images, then replaces the
     * cached page and returns it. Any source kind other than the three mapped ones throws
     * IllegalArgumentException, and then nothing is stored.
     */
    private suspend fun saveConfiguration(configuration: ContentFeed): NewsPageEntity {
        val newsItems = configuration.contentItems.map {
            // publishTimestamp keeps only the seconds field of the feed timestamp, which getModel
            // later multiplies by 1000.
            NewsItemEntity(
                id = it.id,
                title = it.title,
                description = it.description,
                clickUrl = it.clickUrl,
                imageUrl = it.imageUrl,
                publishTimestamp = it.publishTimestamp.seconds,
                category = NewsCategoryEntity(
                    name = it.category.name,
                    backgroundColour = it.category.backgroundColor,
                ),
                expiryInSeconds = it.expiryInSeconds,
                publisherName = it.publisher.name,
                publisherIconUrl = it.publisher.iconUrl,
                contentSource = when (it.contentSource) {
                    // Both editorial sources collapse into EDITORIAL, so code after this point
                    // cannot tell them apart.
                    ContentSource.PERIGON, ContentSource.TABOOLA_EDITORIAL -> ContentType2.EDITORIAL
                    ContentSource.TABOOLA_SPONSORED -> ContentType2.SPONSORED
                    ContentSource.UNRECOGNIZED -> ContentType2.UNRECOGNIZED
                    else -> throw IllegalArgumentException("INVALID_SOURCE")
                },
                impressionMetadata = it.impressionMetadata,
            )
        }
        // totalCount is fixed at 1 whatever the number of items.
        val newsPageEntity = NewsPageEntity(
            userSession = configuration.userSession,
            totalCount = 1,
            newsItems = newsItems,
        )
        // Images are fetched before updateData, so if a fetch throws, the previously stored page
        // stays in place.
        newsItems.forEach {
            cacheImageRepository.fetchAndCache(it.imageUrl)
            cacheImageRepository.fetchAndCache(it.publisherIconUrl)
        }
        cacheNewsConfigurationDataSource.updateData(newsPageEntity)
        return newsPageEntity
    }

    internal suspend fun getModel(): NewsModel? {
        val newsEntity = cacheNewsConfigurationDataSource.getItems() ?: return null

        // With no saved preference the first item, index 0, is shown.
        var selectedItemIndex = cacheUserPreferencesDataSource.preferences.getInt(
            "selected_news_item_index",
            0,
        )

        // The stored page can hold fewer items than when the index was saved. For example, index 5
        // with 3 items logs an error and yields no model instead of indexing past the list.
        if (selectedItemIndex >= newsEntity.newsItems.size) {
            newsTabModelFactory.logger.logError(
                "Can't create NewsModel " +
                    "for index: $selectedItemIndex. Index out of bound for list of size: " +
                    newsEntity.newsItems.size,
            )

            return null
        }

        val item = newsEntity.newsItems[selectedItemIndex]

        // Button states follow the index. With 3 items, index 0 disables previous and enables
        // next, while index 2 enables previous and disables next.
        return NewsModel(
            content = HomeItem2.NewsContent(
                id = item.id,
                title = item.title,
                description = item.description,
                clickUrl = item.clickUrl,
                clickHost = item.clickUrl?.let { extractHost(it) },
                clickPath = item.clickUrl?.let { Uri.parse(it).path ?: "" },
                backgroundImageBitmapKey = item.imageUrl,
                categoryName = item.category.name,
                categoryBackgroundColour = item.category.backgroundColour,
                publisherIconBitmapKey = item.publisherIconUrl,
                publisherName = item.publisherName,
                contentSourceText = when (item.contentSource) {
                    // Converts the stored seconds to milliseconds and renders them relative to now
                    // at minute granularity, giving text like "5 minutes ago".
                    ContentType2.EDITORIAL -> DateUtils.getRelativeTimeSpanString(
                        item.publishTimestamp * 1000,
                        System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS,
                    ).toString()

                    ContentType2.SPONSORED -> newsTabModelFactory.context.resources.getString(
                        R.string.sponsoredNewsText,
                    )

                    // An unrecognized source shows no label text but still gets its own badge
                    // below.
                    ContentType2.UNRECOGNIZED -> ""
                },
                contentSource = when (item.contentSource) {
                    ContentType2.EDITORIAL -> ItemBadge.EDITORIAL
                    ContentType2.SPONSORED -> ItemBadge.SPONSORED
                    ContentType2.UNRECOGNIZED -> ItemBadge.UNRECOGNIZED
                },
            ),
            newsSponsoredButton = HomeItem2.NewsContentSponsoredButton("https://popup.taboola.com"),
            previousButton = HomeItem2.NewsContentPreviousButton(
                isActive = selectedItemIndex > 0,
            ),
            nextButton = HomeItem2.NewsContentNextButton(
                isActive = selectedItemIndex < newsEntity.newsItems.size - 1,
            ),
            zalmeBexButton = HomeItem2.NewsContentRefreshButton,
        )
    }

    internal suspend fun prefetchImages() {
        // Only a Success result writes a new page. Loading keeps the current page and refreshes
        // its images, so cached bitmaps exist for the keys getModel hands out.
        when (val response = fetchSessionWhen(remoteNewsConfigurationDataSource, throttleStrategy)) {
            is Result.Failure -> throw SyncException(response.failureReason)
            // Re-cache the images of the stored configuration
            is Result.Loading -> cacheNewsConfigurationDataSource.getItems()?.newsItems?.forEach {
                cacheImageRepository.fetchAndCache(it.imageUrl)
                cacheImageRepository.fetchAndCache(it.publisherIconUrl)
            }
            is Result.Success -> saveConfiguration(response.value as ContentFeed)
        }
    }
}
