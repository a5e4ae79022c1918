/*
 * Fetches one ad for a slot on a screen and turns the response into an AdResult. logEvent reads a
 * per-screen view id and the current ad session from the shared ConfigState, builds a
 * ValuationEngineRequestModel and calls the AdFetcher, and mapAdFetcherResult then maps the
 * outcome. The session name and timestamp in ConfigState are written back on every successful
 * response and cleared once an hour has passed since that write, so calls must share one
 * ConfigState to keep a session going. Failures are logged and yield null, while a response with
 * no content yields NoAd.
 */
package app.valuation2

import fetching.AdDimensions
import ads.AdResult
import ads.MarkupAdContent
import ads.NativeAdContent
import ads.TaboolaCategory
import ads.TaboolaSponsoredAdContent
import com.lanvora.contentapp.proto.FetchAdResponse
import ads.fetch.AdFetcher
import logging.Logger2 as Logger
import data.remote.EventRepository
import app.valuation.ValuationEngineRequestModel
import app.result.ApiResponse2 as AdFetcherResult
import app.result.Failure
import app.result.Success
import app.config.state.ConfigState
import java.util.UUID

/**
 * ConfigState serves as mutable session memory: name holds the session id, timestamp the time of
 * the last successful fetch in milliseconds, and attributes maps screen names to view ids.
 */
class ValuationRepository internal constructor(
    private val adFetcher: AdFetcher,
    private val veAdSessionMemoryDataSource: ConfigState,
) : EventRepository {

    override suspend fun logEvent(
        dimensions: AdDimensions,
        screenName: String,
    ): AdResult? {
        val layoutItemTypeValue = dimensions.layoutItemType
        val adSlotId: String = dimensions.adSlotId
        // The map is changed in place, so view ids stay across calls until the session expires and
        // the map is cleared.
        val viewMap = veAdSessionMemoryDataSource.attributes
        // Reuses the view id of the screen or creates a new one.
        val viewId = if (viewMap.containsKey(screenName)) {
            // A key that is present but mapped to null gives an empty view id rather than a new
            // one.
            viewMap[screenName] ?: ""
        } else {
            // A random UUID string becomes this screen's view id, and every later call for the
            // same screen sends the same id until the map is cleared.
            viewMap[screenName] = java.util.UUID.randomUUID().toString()
            viewMap[screenName] ?: ""
        }

        Logger.tag("VALUATION ENGINE")
        // Clears the session and all view ids once the session is an hour old.
        if (System.currentTimeMillis() >= veAdSessionMemoryDataSource.timestamp + 3600000) {
            // With timestamp set to 0 the check stays true on later calls until a successful fetch
            // stores a new time. For example, a session stored at T survives a call at T+3,599,999
            // ms and is cleared at T+3,600,000 ms.
            veAdSessionMemoryDataSource.name = ""
            veAdSessionMemoryDataSource.timestamp = 0
            // The view id chosen above is still sent with this request even though the map is
            // cleared here, and the next call for the screen creates a fresh one.
            viewMap.clear()
        }
        Logger.log("fetching params sessionId = ${veAdSessionMemoryDataSource.name}, " +
                "adSlotId = ${adSlotId}, " +
                "layoutItemTypeValue = ${layoutItemTypeValue}, " +
                "screenName = $screenName, " +
                "viewId = $viewId")

        // Clears the session and all view ids once the session is an hour old.
        if (System.currentTimeMillis() >= veAdSessionMemoryDataSource.timestamp + 3600000) {
            // The same expiry check runs again right before the session name is read into the
            // request.
            veAdSessionMemoryDataSource.name = ""
            veAdSessionMemoryDataSource.timestamp = 0
            viewMap.clear()
        }

        // An empty sessionId is sent when no session exists yet or it has just expired, and the
        // adSession in a successful response then becomes the new session.
        val request = ValuationEngineRequestModel(
            layoutItemTypeValue = layoutItemTypeValue,
            positionValue = dimensions.position,
            sessionId = veAdSessionMemoryDataSource.name,
            adSlotId = adSlotId,
            viewId = viewId as String
        )
        // The AdFetcher is invoked as a function, and its result is mapped with the slot id so
        // markup ads carry their placement.
        return adFetcher(params = request)
            .mapAdFetcherResult(adSlotId)
    }

    private fun AdFetcherResult<FetchAdResponse>.mapAdFetcherResult(placement: String): AdResult? {
        return when (this) {
            is Success -> {
                with(value) {
                    // Every success refreshes the session, so the hour is measured from the latest
                    // successful fetch, not the first.
                    veAdSessionMemoryDataSource.name = this.adSession
                    veAdSessionMemoryDataSource.timestamp = System.currentTimeMillis()
                    // The response's content case selects which ad payload is read, and only that
                    // field is used.
                    when (contentCase) {
                        FetchAdResponse.ContentCase.MARKUP_AD -> {
                            AdResult.MarkupAdResult(
                                markupAdResult = MarkupAdContent(
                                    auctionId = markupAd.auctionId,
                                    creativeId = markupAd.crid,
                                    contentType = markupAd.contentType,
                                    height = markupAd.height,
                                    width = markupAd.width,
                                    isMraidAd = markupAd.isMraid,
                                    markup = markupAd.markup,
                                    publisherName = markupAd.publisherName,
                                    impressionTrackerMetadata = markupAd.impressionMetadata,
                                    adSlotId = placement,
                                )
                            )
                        }

                        FetchAdResponse.ContentCase.NATIVE_AD -> {
                            AdResult.NativeAdResult(
                                nativeAdResult = NativeAdContent(
                                    id = nativeAd.id,
                                    title = nativeAd.title,
                                    imageUrl = nativeAd.imageUrl,
                                    description = nativeAd.description,
                                    callToActionText = nativeAd.callToActionUrl,
                                    callToActionDescriptionText = nativeAd.callToActionDescription,
                                    logoIconUrl = nativeAd.logoIconUrl,
                                    impressionTrackerUrls = nativeAd.impressionTrackerUrlsList,
                                    clickTrackerUrls = nativeAd.clickTrackerUrlsList,
                                    source = nativeAd.source,
                                    adChoiceUrl = nativeAd.adChoiceUrl,
                                )
                            )
                        }

                        FetchAdResponse.ContentCase.TABOOLA_SPONSORED_AD -> {
                            // publishTimestamp keeps only the seconds field of the response's
                            // timestamp.
                            AdResult.TaboolaAdResult(
                                taboolaAdResult = TaboolaSponsoredAdContent(
                                    id = taboolaSponsoredAd.id,
                                    title = taboolaSponsoredAd.title,
                                    description = taboolaSponsoredAd.description,
                                    publisherName = taboolaSponsoredAd.publisherName,
                                    imageUrl = taboolaSponsoredAd.imageUrl,
                                    redirectionUrl = taboolaSponsoredAd.clickUrl,
                                    publishTimestamp = taboolaSponsoredAd.publishTimestamp.seconds,
                                    category = TaboolaCategory(
                                        name = taboolaSponsoredAd.category.name,
                                        imageUrl = taboolaSponsoredAd.category.imageUrl
                                    ),
                                    taboolaSponsoredImpressionUrls = taboolaSponsoredAd.impressionTrackerUrlsList,
                                    taboolaSponsoredClickUrls = taboolaSponsoredAd.clickTrackerUrlsList,
                                    adChoiceUrl = taboolaSponsoredAd.adChoiceUrl
                                )
                            )
                        }

                        // A success with no ad content still refreshed the session above but gives
                        // NoAd.
                        FetchAdResponse.ContentCase.CONTENT_NOT_SET -> {
                            AdResult.NoAd
                        }

                        null -> {
                            AdResult.NoAd
                        }
                    }
                }
            }

            is Failure -> {
                Logger.tag("VALUATION ENGINE")
                Logger.error(Exception("Error in valuation engine response $failureReason}"))
                // On failure the session and view ids are left untouched, and the caller gets null
                // instead of NoAd.
                return null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
