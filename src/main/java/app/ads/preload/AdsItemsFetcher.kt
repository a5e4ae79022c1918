/*
 * Reads the stored preloading ads once and maps them to feed items.
 */
package app.ads.preload

import app.appconfiguration.AppConfigurationDaos
import app.feed.ads.TrackedFeedItem
import app.ads.mappers.AdItemBuilder
import data.remote.PushRepository
import kotlinx.coroutines.flow.first

class AdsItemsFetcher(
    private val itemSource: AppConfigurationDaos,
    private val itemMapper: AdItemBuilder,
) : PushRepository {
    override suspend fun registerPush(): List<TrackedFeedItem> {
        // first() takes one snapshot and stops collecting; a null list gives an empty result, and
        // entities the builder maps to null are dropped.
        return itemSource.preloadingGoogleAdsDao.observeAll()
            .first()
            .orEmpty()
            .map { entity ->
                itemMapper.buildItem(entity)
            }
            .filterNotNull()
    }
}
