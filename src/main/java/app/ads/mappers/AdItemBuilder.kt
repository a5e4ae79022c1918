/*
 * Turns one preloaded Google ad config entry into a tracked feed item for a native, banner or MPU
 * layout. It returns null for any other layout or for a missing ad unit ID. Each item gets a fresh
 * random UUID as its id, an empty parent and no fallback items, and a provider mapped through
 * ViewTypeMapper. Its key-value pairs are the first value emitted by the AdTrackerSource flow.
 */
package app.ads.mappers

import ads.config2.PreloadingGoogleItemEntity
import app.ads.mappers.ViewTypeMapper.mapAdProvider
import app.ads.mappers.ViewTypeMapper.mapViewType
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.TrackedFeedItem
import app.feed.view.FeedViewType
import data.remote.AdTrackerSource
import java.util.UUID
import kotlinx.coroutines.flow.first
import timber.log.Timber

class AdItemBuilder(private val adsKeyValuePairsCacheRepository: AdTrackerSource) {

    suspend fun buildItem(googleItem: PreloadingGoogleItemEntity): TrackedFeedItem? {
        // The problem is reported through Timber.Forest and then null is returned, so callers get no item
        // instead of an exception.
        if (googleItem.adUnitId.isNullOrEmpty()) {
            Timber.e(Exception("Google item adUnitId can't be null or empty"))
            return null
        }

        val placement = googleItem.adPlacement
        val googleAdUnitId = googleItem.adUnitId
        val amazonSlotUuid = googleItem.amazonSlotUUID

        // The layout type picks the model. Native and native adaptive share one branch, and any
        // layout outside the three kinds yields null.
        return when (googleItem.layoutType) {
            ads.config2.AdLayoutType.LAYOUT_TYPE_NATIVE, ads.config2.AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE -> {
                // An unspecified view type falls back to VIEW_TYPE_ARTICLE here, while
                // UNRECOGNIZED stays UNRECOGNIZED.
                val viewType = googleItem.viewType.mapViewType(FeedViewType.VIEW_TYPE_ARTICLE)
                // Only an adaptive native layout whose view type is not CARD supports display ads.
                // For example, NATIVE_ADAPTIVE with ARTICLE gives true, NATIVE_ADAPTIVE with CARD
                // gives false, and plain NATIVE always gives false.
                val offset = if (googleItem.layoutType == ads.config2.AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE &&
                    viewType != FeedViewType.VIEW_TYPE_CARD
                ) {
                    true
                } else {
                    false
                }
                // The call to first() suspends until the tracker flow emits, so buildItem waits on
                // it. It throws NoSuchElementException if the flow completes without a value.
                GoogleNativeAdItemModel(
                    id = UUID.randomUUID().toString(),
                    parentId = "",
                    index = null,
                    adPlacement = placement,
                    adUnitId = googleAdUnitId,
                    provider = googleItem.provider.mapAdProvider(),
                    fallbackItems = emptyList(),
                    categoryId = null,
                    parentLayoutType = null,
                    viewType = viewType,
                    supportsDisplayAds = offset,
                    keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),

                )
            }
            ads.config2.AdLayoutType.LAYOUT_TYPE_BANNER -> {
                // Banner passes null as the fallback, so an unspecified view type maps to
                // VIEW_TYPE_UNSPECIFIED rather than ARTICLE.
                GoogleBannerAdItemModel(
                    id = UUID.randomUUID().toString(),
                    parentId = "",
                    index = null,
                    adPlacement = placement,
                    adUnitId = googleAdUnitId,
                    provider = googleItem.provider.mapAdProvider(),
                    fallbackItems = emptyList(),
                    categoryId = null,
                    parentLayoutType = null,
                    viewType = googleItem.viewType.mapViewType(null),
                    amazonSlotUUID = amazonSlotUuid,
                    keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),
                )
            }
            ads.config2.AdLayoutType.LAYOUT_TYPE_MPU -> {
                // The MPU model takes no view type, only the Amazon slot UUID, as the banner does.
                GoogleMpuAdItemModel(
                    id = UUID.randomUUID().toString(),
                    parentId = "",
                    index = null,
                    adPlacement = placement,
                    adUnitId = googleAdUnitId,
                    provider = googleItem.provider.mapAdProvider(),
                    fallbackItems = emptyList(),
                    categoryId = null,
                    parentLayoutType = null,
                    amazonSlotUUID = amazonSlotUuid,
                    keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),
                )
            }
            else -> null
        }
    }
}
