/*
 * Turns the feed server's protobuf video feed items into local feed models. Video items become
 * header or standard watch models, and each ad item becomes a Google MPU, banner or native model,
 * a Nimbus model or a placeholder model, chosen by its oneof case and layout. mapVideoFeedItems is
 * the entry point; each ad mapper maps its item's fallback list through mapVideoFeedItem, which
 * calls back into the ad mappers, so fallbacks nest to any depth. Items that can't be mapped come
 * back as null and are dropped by mapNotNull. Only GAM models read key-value pairs, taking the
 * first value of the tracker source's flow for each model built.
 */
package app.videoads

import ads.config3.AdFormat
import ads.config3.AdSdkProvider
import fetching.AdDimensions
import app.ads.mappers.ViewTypeMapper
import app.device.DateFormatter
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.model.Identifiable
import app.feed.view.FeedViewType
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel
import com.lanvora.contentapp.proto.AdMobItem
import com.lanvora.contentapp.proto.GamItem
import com.lanvora.contentapp.proto.GoogleLayoutType
import com.lanvora.contentapp.proto.GoogleViewType
import com.lanvora.contentapp.proto.NimbusItem
import com.lanvora.contentapp.proto.ValuationEngineItem
import com.lanvora.contentapp.proto.VideoFeedItem
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.AD_MOB_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.GAM_APS_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.GAM_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.NIMBUS_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.VALUATION_ENGINE_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.ItemCase.VIDEO_ITEM
import com.lanvora.contentapp.proto.VideoFeedItem.VideoItem.LayoutType.LAYOUT_TYPE_HERO
import com.lanvora.contentapp.proto.VideoFeedItem.VideoItem.LayoutType.LAYOUT_TYPE_STANDARD
import com.lanvora.contentapp.proto.VideoFeedItem.VideoItem.LayoutType.LAYOUT_TYPE_UNSPECIFIED
import com.lanvora.contentapp.proto.VideoFeedItem.VideoItem.LayoutType.UNRECOGNIZED
import data.remote.AdTrackerSource
import kotlinx.coroutines.flow.first
import logging.Logger2

/**
 * Maps a [VideoFeedItem] list as provided by the feed server to a [List] of [Identifiable] models. Ads that the
 * server has specified will be present in the original [VideoFeedItem] as well as a list of fallback items.
 */
class VideoFeedAdMapper(
    val dateFormatter: DateFormatter,
    private val adsKeyValuePairsCacheRepository: AdTrackerSource,
) {

    /**
     * Maps a SDK [AdMobItem] video feed item to
     * [AdMobResult], [AdsPageResult] or [AdMobFallbackResult]
     * depending on the ad layout.
     */
    suspend fun mapAdMobItem(adItem: AdMobItem, id: String, videoId: String, placement: String, fallbackItems: List<VideoFeedItem>): Identifiable? {
        // Log an issue and skip the item
        if (adItem.adUnitId.isNullOrBlank()) {
            Logger2.e(Exception("Admob item adUnitId can't be null or empty"))
            return null
        }
        // Fallbacks are mapped inside each branch, so the blank check above and the null branch
        // for unspecified or unrecognized layouts both drop the item together with all of its
        // fallbacks.
        return when (adItem.layout) {
            // AdMob MPU models get an empty key-value list and no category or parent layout type.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU -> GoogleMpuAdItemModel(
                id = id,
                parentId = videoId,
                index = null,
                adPlacement = placement,
                adUnitId = adItem.adUnitId,
                provider = AdSdkProvider.ADMOB_SDK,
                fallbackItems = mapItems(fallbackItems, videoId, placement),
                categoryId = null,
                parentLayoutType = null,
                null,
                keyValuePairs = emptyList(),
            )
            // Null is passed as the default view type, so what a missing Google view type turns
            // into is left to ViewTypeMapper.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_BANNER -> GoogleBannerAdItemModel(
                provider = AdSdkProvider.ADMOB_SDK,
                viewType = ViewTypeMapper.mapGoogleViewType(adItem.viewType, null),
                id = id,
                parentId = videoId,
                adPlacement = placement,
                adUnitId = adItem.adUnitId,
                fallbackItems = mapItems(fallbackItems, videoId, placement),
            )
            // Both native layouts map to the same model, with VIEW_TYPE_LARGE as the default view
            // type; for AdMob, supportsDisplayAds is always false, whichever native layout it is.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE, GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE ->
                GoogleNativeAdItemModel(
                    id = id,
                    parentId = videoId,
                    index = null,
                    adPlacement = placement,
                    adUnitId = adItem.adUnitId,
                    provider = AdSdkProvider.ADMOB_SDK,
                    fallbackItems = mapItems(fallbackItems, videoId, placement),
                    categoryId = null,
                    null,
                    viewType = ViewTypeMapper.mapGoogleViewType(adItem.viewType, FeedViewType.VIEW_TYPE_LARGE),
                    supportsDisplayAds = false,
                    keyValuePairs = emptyList(),
                )
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_UNSPECIFIED, GoogleLayoutType.UNRECOGNIZED, null -> null
        }
    }

    /**
     * Applies the same blank ad unit check and layout switch as mapAdMobItem, adds a card filter
     * for native layouts, and gives every model it builds the current ad tracker key-value pairs.
     */
    suspend fun mapGamItem(gamItem: GamItem, id: String, videoId: String, placement: String, fallbackItems: List<VideoFeedItem>): Identifiable? {
        // Log an issue and skip the item
        if (gamItem.adUnitId.isNullOrBlank()) {
            Logger2.e(Exception("Gam item adUnitId can't be null or empty"))
            return null
        }
        // For example, layout NATIVE with view type CARD returns null here before any fallback is
        // mapped, while MPU or BANNER with view type CARD still go on to the switch below.
        if ((gamItem.layout == GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE || gamItem.layout == GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE) && gamItem.viewType == GoogleViewType.GOOGLE_VIEW_TYPE_CARD) {
            // Native layouts with a card view type are not mapped
            return null
        }
        return when (gamItem.layout) {
            // first() suspends until the tracker flow emits and keeps only that value; if the flow
            // completes without emitting, it throws NoSuchElementException, which escapes
            // mapVideoFeedItems. Each GAM model, fallbacks included, collects the flow again.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU -> GoogleMpuAdItemModel(
                id = id,
                parentId = videoId,
                index = null,
                adPlacement = placement,
                adUnitId = gamItem.adUnitId,
                provider = AdSdkProvider.GAM_SDK,
                fallbackItems = mapItems(fallbackItems, videoId, placement),
                categoryId = null,
                parentLayoutType = null,
                null,
                keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),
            )
            // The GAM banner passes the index, category and other optional slots explicitly as
            // null, and, like the AdMob banner, has no default view type.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_BANNER -> GoogleBannerAdItemModel(
                id = id,
                parentId = videoId,
                index = null,
                adPlacement = placement,
                adUnitId = gamItem.adUnitId,
                provider = AdSdkProvider.GAM_SDK,
                fallbackItems = mapItems(fallbackItems, videoId, placement),
                null,
                null,
                viewType = ViewTypeMapper.mapGoogleViewType(gamItem.viewType, null),
                null,
                keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),
            )
            // supportsDisplayAds is true only for NATIVE_ADAPTIVE: a GAM item with layout NATIVE
            // gets false, and one with NATIVE_ADAPTIVE gets true.
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE, GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE ->
                GoogleNativeAdItemModel(
                    id = id,
                    parentId = videoId,
                    index = null,
                    adPlacement = placement,
                    adUnitId = gamItem.adUnitId,
                    provider = AdSdkProvider.GAM_SDK,
                    fallbackItems = mapItems(fallbackItems, videoId, placement),
                    categoryId = null,
                    null,
                    viewType = ViewTypeMapper.mapGoogleViewType(gamItem.viewType, FeedViewType.VIEW_TYPE_LARGE),
                    supportsDisplayAds = gamItem.layout == GoogleLayoutType.GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE,
                    keyValuePairs = adsKeyValuePairsCacheRepository.adTracker().first(),
                )
            GoogleLayoutType.GOOGLE_LAYOUT_TYPE_UNSPECIFIED, GoogleLayoutType.UNRECOGNIZED, null -> null
        }
    }

    /**
     * No layout check is made: every Nimbus item with a non-blank ad unit id yields a model, with
     * its ad type left to ViewTypeMapper.
     */
    suspend fun mapNimbusItem(adItem: NimbusItem, id: String, videoId: String, placement: String, fallbackItems: List<VideoFeedItem>): Identifiable? {
        // Log an issue and skip the item
        if (adItem.adUnitId.isNullOrBlank()) {
            Logger2.e(Exception("Nimbus item adUnitId can't be null or empty"))
            return null
        }

        return NimbusAdItem(
            id = id,
            parentId = videoId,
            adPlacement = placement,
            adUnitId = adItem.adUnitId,
            null,
            adType = ViewTypeMapper.mapNimbusLayoutType(adItem.layout),
            fallbackItems = mapItems(fallbackItems, videoId, placement),
            null,
            null,
            null,
        )
    }

    /**
     * Never returns null despite the nullable return type; a layout other than MPU or banner gives
     * AdFormat.UNSPECIFIED instead of skipping the item.
     */
    suspend fun mapValuationEngineItem(
        id: String,
        videoId: String,
        placement: String,
        valuationEngineItem: ValuationEngineItem,
        fallbackItems: List<VideoFeedItem>,
    ): Identifiable? {
        // For example, LAYOUT_TYPE_BANNER gives AdFormat.BANNER, while LAYOUT_TYPE_UNSPECIFIED or
        // an unrecognized value gives AdFormat.UNSPECIFIED.
        val formatType = when (valuationEngineItem.layout) {
            ValuationEngineItem.LayoutType.LAYOUT_TYPE_MPU -> AdFormat.MPU
            ValuationEngineItem.LayoutType.LAYOUT_TYPE_BANNER -> AdFormat.BANNER
            else -> AdFormat.UNSPECIFIED
        }
        // lanvoraAdSlotId is used both as the ad unit and inside the dimensions, with no blank
        // check, unlike the other ad mappers.
        val adUnitId = valuationEngineItem.lanvoraAdSlotId

        // AdDimensions receives layoutValue, the raw number of the layout enum, so an unrecognized
        // layout keeps its number there even though adType is UNSPECIFIED.
        return PlaceholderAdItemModel(
            id = id,
            parentId = videoId,
            null,
            adPlacement = placement,
            adUnitId = adUnitId,
            adType = formatType,
            fetchingContentParams = AdDimensions(
                valuationEngineItem.layoutValue,
                valuationEngineItem.positionValue,
                adUnitId,
            ),
            fallbackItems = fallbackItems.mapNotNull { item ->
                mapVideoFeedItem(item, videoId, placement)
            },
            null,
            null,
        )
    }

    /**
     * Maps fallback [VideoFeedItem]s, dropping those that can't be mapped.
     */
    private suspend fun mapItems(items: List<VideoFeedItem>, videoId: String, placement: String): List<Identifiable> = items.mapNotNull { item ->
        mapVideoFeedItem(item, videoId, placement)
    }

    /**
     * Maps feed items to local models, dropping those that can't be mapped.
     */
    suspend fun mapVideoFeedItems(feedItems: List<VideoFeedItem>): List<Identifiable> = feedItems.mapNotNull { item ->
        val id = item.id
        // The oneof case picks the mapper; any other case, including an unset oneof, falls to else
        // and the item is dropped.
        when (item.itemCase) {
            // Protobuf getters return default instances for unset messages, so a video item with
            // no details still maps, with empty strings and zero seconds, rather than failing.
            VIDEO_ITEM -> when (item.videoItem.layout) {
                // Duration goes through the static DateFormatter.formatDuration, while the publish
                // time uses the injected dateFormatter instance for relative time, both from
                // protobuf seconds.
                LAYOUT_TYPE_HERO -> WatchHeaderItemModel(
                    index = null,
                    id = id,
                    title = item.videoItem.details.title,
                    videoUrl = item.videoItem.details.videoUrl,
                    durationTime = DateFormatter.formatDuration(item.videoItem.details.duration.seconds),
                    imageUrl = item.videoItem.details.imageUrl,
                    provider = item.videoItem.source,
                    publisherImageUrl = item.videoItem.details.publisher.imageUrl,
                    publisher = item.videoItem.details.publisher.name,
                    publishTime = dateFormatter.formatRelativeTime(item.videoItem.details.publishTimestamp.seconds),
                    categoryImageUrl = item.videoItem.details.category.imageUrl,
                    categoryName = item.videoItem.details.category.name,
                )

                // Takes the same fields as the hero model plus lastPlayedPosition, which starts at
                // 0L.
                LAYOUT_TYPE_STANDARD -> WatchVideoItemModel(
                    id = id,
                    index = null,
                    title = item.videoItem.details.title,
                    videoUrl = item.videoItem.details.videoUrl,
                    durationTime = DateFormatter.formatDuration(item.videoItem.details.duration.seconds),
                    imageUrl = item.videoItem.details.imageUrl,
                    provider = item.videoItem.source,
                    publisherImageUrl = item.videoItem.details.publisher.imageUrl,
                    publisher = item.videoItem.details.publisher.name,
                    publishTime = dateFormatter.formatRelativeTime(item.videoItem.details.publishTimestamp.seconds),
                    categoryImageUrl = item.videoItem.details.category.imageUrl,
                    categoryName = item.videoItem.details.category.name,
                    lastPlayedPosition = 0L,
                )

                // Video items with these layouts are dropped.
                LAYOUT_TYPE_UNSPECIFIED,
                UNRECOGNIZED,
                null,
                -> null
            }

            // At the top level the item's own id is passed as both id and videoId, so each
            // top-level ad is its own parent, and its placement comes from its own ad message.
            AD_MOB_ITEM -> mapAdMobItem(
                adItem = item.adMobItem,
                id = id,
                videoId = id,
                placement = item.adMobItem.lanvoraAdPlacement,
                fallbackItems = item.fallbackItemsList,
            )

            // Plain GAM items only; GAM APS items at the top level go to else.
            GAM_ITEM -> mapGamItem(
                gamItem = item.gamItem,
                id = id,
                videoId = id,
                placement = item.gamItem.lanvoraAdPlacement,
                fallbackItems = item.fallbackItemsList,
            )

            NIMBUS_ITEM -> mapNimbusItem(
                adItem = item.nimbusItem,
                id = id,
                videoId = id,
                placement = item.nimbusItem.lanvoraAdPlacement,
                fallbackItems = item.fallbackItemsList,
            )

            VALUATION_ENGINE_ITEM -> mapValuationEngineItem(
                id = id,
                videoId = id,
                placement = item.valuationEngineItem.lanvoraAdPlacement,
                valuationEngineItem = item.valuationEngineItem,
                fallbackItems = item.fallbackItemsList,
            )

            else -> null
        }
    }

    /**
     * Maps one fallback item under its parent's videoId and placement rather than its own, so
     * every nested fallback shares the top-level ad's parent id and placement. There is no
     * VIDEO_ITEM case, so video items in a fallback list are dropped.
     */
    private suspend fun mapVideoFeedItem(item: VideoFeedItem, videoId: String, placement: String): Identifiable? {
        val id = item.id
        // Each branch passes the fallback's own fallback list on, which is how the recursion
        // continues into deeper levels.
        return when (item.itemCase) {
            AD_MOB_ITEM -> mapAdMobItem(
                adItem = item.adMobItem,
                id = id,
                videoId = videoId,
                placement = placement,
                fallbackItems = item.fallbackItemsList,
            )

            // The GAM_APS_ITEM case only reaches mapGamItem from this fallback path; at the top
            // level in mapVideoFeedItems it falls into else and is dropped. A GAM APS item carries
            // the GAM item's fields under the same field numbers, so it is read as a GamItem.
            GAM_ITEM, GAM_APS_ITEM -> mapGamItem(
                gamItem = if (item.hasGamApsItem()) GamItem.parseFrom(item.gamApsItem.toByteString()) else item.gamItem,
                id = id,
                videoId = videoId,
                placement = placement,
                fallbackItems = item.fallbackItemsList,
            )

            // Like the other cases, a Nimbus fallback keeps its own id but takes the inherited
            // videoId and placement.
            NIMBUS_ITEM -> mapNimbusItem(
                adItem = item.nimbusItem,
                id = id,
                videoId = videoId,
                placement = placement,
                fallbackItems = item.fallbackItemsList,
            )

            // Valuation engine fallbacks also arrive here through the inline mapNotNull in
            // mapValuationEngineItem, which behaves like mapItems.
            VALUATION_ENGINE_ITEM -> mapValuationEngineItem(
                id = id,
                videoId = videoId,
                placement = placement,
                valuationEngineItem = item.valuationEngineItem,
                fallbackItems = item.fallbackItemsList,
            )

            else -> null
        }
    }
}
