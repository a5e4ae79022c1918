/*
 * Turns a fetched feed into the list of clips to show, with native ads spliced in. map rebuilds
 * every feed clip, marking it shared when its id is in a snapshot of the status store's shared
 * ids. It then hands the list to placeNativeAds, which puts the store's pipeline clips first and
 * converts each matching ad into an ad clip through toClip.
 */
package app.feed.suppliers

import app.clip2.Clip
import app.clip2.BraneTra
import app.clips.tv.SheetSize
import app.feed.discovery.DiscoveryStatusStore
import app.settings.entities.ActionType
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.thumbnails.Thumbnails
import java.util.UUID
import storyteller.ads.StorytellerAd2

internal class BraneTraMapper(private val state: DiscoveryState) {
    fun map(ads: List<StorytellerAd2>, feed: BraneTra, error: Any?): List<Clip> {
        with(state) {
            // the shared ids are copied while holding the store's lock
            val sharedStore = statusStore.sharedStore
            // Taking one snapshot keeps the lock brief and gives every clip in this call the same
            // view of the shared ids.
            val sharedIds = synchronized(sharedStore) { sharedStore.sharedIds.toSet() }
            val newClips = feed.clips.map {
                // Every field is copied from the feed clip unchanged except isShared, which is
                // computed from the snapshot.
                Clip(
                    id = it.id,
                    externalId = it.externalId,
                    playcardUri = it.playcardUri,
                    uri = it.uri,
                    thumbnails = it.thumbnails,
                    title = it.title,
                    isAd = it.isAd,
                    adId = it.adId,
                    adIndex = it.adIndex,
                    likeCountText = it.likeCountText,
                    likeCount = it.likeCount,
                    didLike = it.didLike,
                    shareCountText = it.shareCountText,
                    shareCount = it.shareCount,
                    sortOrder = it.sortOrder,
                    shareMethod = it.shareMethod,
                    deepLink = it.deepLink,
                    navigableCategories = it.navigableCategories,
                    supportsNavigation = it.supportsNavigation,
                    primaryAction = it.primaryAction,
                    secondaryActions = it.secondaryActions,
                    duration = it.duration,
                    categories = it.categories,
                    trackingPixels = it.trackingPixels,
                    isLive = it.isLive,
                    customLiveChipText = it.customLiveChipText,
                    isShared = it.id in sharedIds,
                    subtitleUrl = it.subtitleUrl,
                    metadata = it.metadata,
                    pageType = it.pageType,
                    shouldRequestAd = it.shouldRequestAd
                )
            }

            return newClips.placeNativeAds(DiscoveryStatusStore.pipeline, ads) { it.id }
        }
    }

    private fun StorytellerAd2.toClip(): Clip {
        val parsedType = ActionType.parseAction(actionType.value)
        // An action type that parses to NONE leaves the ad clip without a primary action; any
        // other type builds one from the ad's swipe-up, bundle and sheet size fields.
        val primaryAction = if (parsedType == ActionType.NONE) {
            null
        } else {
            Action(
                type = parsedType,
                swipeUpUrl = this.swipeUpUrl,
                swipeUpText = this.swipeUpText,
                bundleId = this.playStoreBundleId,
                sheetSize = SheetSize.fromValue(this.sheetSize)
            )
        }
        // A fresh random UUID becomes the clip id, so converting the same ad twice yields two
        // distinct clips; fields not passed keep Clip's defaults, and thumbnails are empty.
        val clip = Clip(
            id = UUID.randomUUID().toString(),
            playcardUri = playcardUrl,
            uri = url,
            thumbnails = Thumbnails.EMPTY,
            title = title,
            isAd = true,
            adId = adId,
            adIndex = adIndex,
            primaryAction = primaryAction,
            duration = duration,
            trackingPixels = trackingPixels,
            pageType = type
        )
        nativeAd?.isCustomControlsEnabled
        return clip
    }

    @JvmName("placeAds")
    internal fun List<Clip>.placeNativeAds(pipeline: Collection<Clip>, ads: List<StorytellerAd2>, clipIdSelector: (Clip) -> String?): List<Clip> {
        val result = ArrayList<Clip>()
        // each ad is inserted right after the clip it belongs to
        for (clip in pipeline + this) {
            result.add(clip)
            val clipId = clipIdSelector(clip)
            val ad = ads.firstOrNull { it.clipId == clipId }
            if (ad != null) {
                result.add(ad.toClip())
            }
        }
        return result
    }
}
