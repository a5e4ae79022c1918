/*
 * Turns clip ad playback events into UserActivity records and passes each one to the inherited
 * logUserActivity. For the opened and quartile events it also logs the first matching tracking
 * pixel. Each track method first checks Storyteller.isAdTrackingEnabled and does nothing when it
 * is off, so no record or pixel is produced while ad tracking is disabled. Every record gets the
 * same fixed "Between Clips" ad type and strategy. When a CategoryModel is given, the record also
 * gets its id, its sort order and an analytics query that ClipsTvHelper builds from its search
 * filter. The events differ only in which caller values feed which record fields, and in whether a
 * pixel follows the record.
 */
package activity

import android.view.View
import adformat.AdChoices
import model.PageType
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.interactions.InteractionsDaemon
import app.search.CategoryModel
import app.settings.entities.ActionType
import app.storyteller.state.InteractionService
import com.torsano.Storyteller
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.UserActivity.EventType
import com.torsano.domain.entities.TrackingActivity
import com.torsano.remote.ads.TrackingPixel
import providers.UserService
import app.clips.tv.ClipsTvHelper

/**
 * Declares no properties of its own. The three services go straight to the ActivityLogger
 * supertype, whose logging methods every event here ends in. The constructor is internal, so code
 * outside its module cannot call it directly.
 */
class AdEventTracker internal constructor(
    interactionService: InteractionService,
    userService: UserService,
    interactionsDaemon: InteractionsDaemon
) : ActivityLogger(interactionService, userService, interactionsDaemon), StoryPlaybackPolicy {

    /**
     * Logs at most one pixel, because find returns the first pixel whose event type matches. With
     * two OPENED_AD pixels at urls A and B, only A is logged. With no match or an empty list,
     * nothing happens. It does not check the ad-tracking flag itself; the callers in this class
     * reach it only after their own check.
     */
    fun sendTrackingPixel(type: EventType, trackingPixels: List<TrackingPixel>) {
        trackingPixels.find { trackingPixel -> trackingPixel.eventType == type }?.let { trackingPixel ->
            logTrackingActivity(TrackingActivity(type, trackingPixel.url))
        }
    }

    /** Reports a clip ad played past its first quarter (25%), with that event's tracking pixel. */
    fun trackAdPageFirstQuarter(
        errorMessage: String?, title: String?, adId: String?, duration: Int, isCallToAction: Boolean,
        buttonCaption: String?, buttonLink: String?, contentId: String?, trackingPixels: List<TrackingPixel>,
        actionType: String?, adNetwork: AdChoices?, adId2: String?, contentPageType: PageType,
        feedName: ClipKey.ClipType, initFlag: Int, categories: List<StorytellerCategory>, playerAudioState: Boolean,
        lastWatchedSecond: Int?, extras: HashMap<String, Any?>?, feedSearchParams: CategoryModel?, clipPosition: Int
    ) = trackAdPageQuartile(EventType.AD_PAGE_FIRST_QUARTER, contentId, title, adId, duration, isCallToAction,
        buttonCaption, buttonLink, trackingPixels, actionType, adNetwork, adId2, contentPageType, feedName,
        initFlag, categories, playerAudioState, feedSearchParams, clipPosition)

    /** Reports a clip ad played past its midpoint (50%), with that event's tracking pixel. */
    fun trackAdPageMid(
        errorMessage: String?, title: String?, adId: String?, duration: Int, isCallToAction: Boolean,
        buttonCaption: String?, buttonLink: String?, contentId: String?, trackingPixels: List<TrackingPixel>,
        actionType: String?, adNetwork: AdChoices?, adId2: String?, contentPageType: PageType,
        feedName: ClipKey.ClipType, initFlag: Int, categories: List<StorytellerCategory>, playerAudioState: Boolean,
        lastWatchedSecond: Int?, extras: HashMap<String, Any?>?, feedSearchParams: CategoryModel?, clipPosition: Int
    ) = trackAdPageQuartile(EventType.AD_PAGE_MID, contentId, title, adId, duration, isCallToAction,
        buttonCaption, buttonLink, trackingPixels, actionType, adNetwork, adId2, contentPageType, feedName,
        initFlag, categories, playerAudioState, feedSearchParams, clipPosition)

    /** Reports a clip ad played past its third quarter (75%), with that event's tracking pixel. */
    fun trackAdPageThirdQuarter(
        errorMessage: String?, title: String?, adId: String?, duration: Int, isCallToAction: Boolean,
        buttonCaption: String?, buttonLink: String?, contentId: String?, trackingPixels: List<TrackingPixel>,
        actionType: String?, adNetwork: AdChoices?, adId2: String?, contentPageType: PageType,
        feedName: ClipKey.ClipType, initFlag: Int, categories: List<StorytellerCategory>, playerAudioState: Boolean,
        lastWatchedSecond: Int?, extras: HashMap<String, Any?>?, feedSearchParams: CategoryModel?, clipPosition: Int
    ) = trackAdPageQuartile(EventType.AD_PAGE_THIRD, contentId, title, adId, duration, isCallToAction,
        buttonCaption, buttonLink, trackingPixels, actionType, adNetwork, adId2, contentPageType, feedName,
        initFlag, categories, playerAudioState, feedSearchParams, clipPosition)

    // As the story pages' quartile events: the activity is logged, then the tracking pixel of the
    // same event type is sent. The clip fields are those the other clip ad events report; the
    // collection is the clip feed's collection id.
    private fun trackAdPageQuartile(
        type: EventType, collection: String?, title: String?, adId: String?, duration: Int, hasAction: Boolean,
        buttonCaption: String?, buttonLink: String?, trackingPixels: List<TrackingPixel>,
        actionType: String?, adFormat: AdChoices?, adResponseId: String?, pageType: PageType,
        braneTraType: ClipKey.ClipType, position: Int, categories: List<StorytellerCategory>, isMuted: Boolean,
        category: CategoryModel?, clipIndex: Int
    ) {
        // The whole event, record and pixel alike, is skipped while ad tracking is off.
        if (Storyteller.isAdTrackingEnabled.get()) {
            // Null when there is no category or it has no search filter. In that case searchFilter
            // is null while searchTerm may still carry the category id.
            val filterQuery = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) }
            // The wrappers pass initFlag as the display position, playerAudioState as isMuted,
            // adNetwork as the format, adId2 as the response identifier and contentId as the
            // collection. The duration is widened to Long, so 15 becomes 15L.
            logUserActivity(
                UserActivity(
                    type = type,
                    adId = adId,
                    adFormat = adFormat?.toString(),
                    adResponseIdentifier = adResponseId,
                    pageType = pageType.value,
                    isMuted = isMuted,
                    adType = "Between Clips",
                    adStrategy = "Between Clips",
                    categories = categories.map { it.name },
                    clipIndex = clipIndex,
                    clipTitle = title,
                    searchTerm = category?.id,
                    searchSort = category?.searchFilter?.sortOrder?.serializedValue,
                    searchFilter = filterQuery,
                    braneTraType = braneTraType.value,
                    displayPosition = position,
                    clipActionUrl = buttonLink,
                    clipActionText = buttonCaption,
                    clipActionType = actionType,
                    clipHasAction = hasAction,
                    contentLength = duration.toLong(),
                    collection = collection
                )
            )
            // The pixel has the same event type as the quartile just logged. A quartile with no
            // matching pixel still gets its record.
            sendTrackingPixel(type, trackingPixels)
        }
    }

    /**
     * Reports a clip ad that was dismissed (the player closed on it), after its opened event: the
     * dismissal fields as onClipDismissed sends them for clips (reason, clips viewed, loops, the
     * share of the ad watched) with the clip ad fields; only while ad tracking is enabled.
     */
    fun trackDismissedAd(
        closedReason: ClosedReason, lastError: String?, adId: String?, externalId: String, hasAction: Boolean,
        actionType: String?, buttonLabel: String?, actionUrl: String?, categoryId: String?, category: CategoryModel?,
        adFormat: AdChoices?, adResponseId: String?, pageType: PageType, braneTraType: ClipKey.ClipType,
        clipIndex: Int, loopsViewed: Int, clipsViewed: Int, categories: List<StorytellerCategory>, displayPosition: Int,
        isMuted: Boolean, lastWatchedSecond: Int?, durationViewed: Float, loggingMetadata: HashMap<String, Any?>?
    ) {
        // Unlike the opened and quartile events, a dismissal sends no tracking pixel, only the
        // record.
        if (Storyteller.isAdTrackingEnabled.get()) {
            val filterQuery = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) }
            // closedReason goes out as its serializedValue and categoryId as the collection.
            // durationViewed is passed as the Float given, and this record carries no clip title
            // or content length.
            logUserActivity(
                UserActivity(
                    type = EventType.DISMISSED_AD,
                    adId = adId,
                    adFormat = adFormat?.toString(),
                    adResponseIdentifier = adResponseId,
                    pageType = pageType.value,
                    isMuted = isMuted,
                    adType = "Between Clips",
                    adStrategy = "Between Clips",
                    categories = categories.map { it.name },
                    clipIndex = clipIndex,
                    searchTerm = category?.id,
                    searchSort = category?.searchFilter?.sortOrder?.serializedValue,
                    searchFilter = filterQuery,
                    braneTraType = braneTraType.value,
                    displayPosition = displayPosition,
                    clipActionUrl = actionUrl,
                    clipActionText = buttonLabel,
                    clipActionType = actionType,
                    clipHasAction = hasAction,
                    clipsViewed = clipsViewed,
                    loopsViewed = loopsViewed,
                    dismissedReason = closedReason.serializedValue,
                    durationViewed = durationViewed,
                    collection = categoryId
                )
            )
        }
    }

    /**
     * Reports a mute or unmute on a clip ad. Unlike the other trackers, most ad fields are read
     * from the ClipModel itself (ad id, title, format, response id, categories, primary action)
     * rather than passed in. The pageType string is reported as the ad placement.
     */
    fun trackAdMuteToggle(
        sessionId: String?,
        pageType: String?,
        position: Int,
        clip: ClipModel,
        category: CategoryModel?,
        braneTraType: ClipKey.ClipType,
        clipIndex: Int,
        isMuted: Boolean,
        loggingMetadata: HashMap<String, Any?>?
    ) {
        if (Storyteller.isAdTrackingEnabled.get()) {
            // true yields MUTED_AD and false yields UNMUTED_AD; the same flag also fills the
            // record's isMuted field.
            val type = if (isMuted) EventType.MUTED_AD else EventType.UNMUTED_AD

            // A clip without a duration reports a null content length.
            val contentDuration = clip.duration?.toLong()

            val action = clip.primaryAction

            val externalLinkUrl = action?.url

            val buttonLabel = action?.text

            // True whenever a primary action exists, even if its url and text are null.
            val hasAction = action != null

            // Assigned only in the branch below, where the action has a type, and read only there,
            // so the else branch needs no value for it.
            val actionType: ActionType?

            val contentAction = if (action != null && action.type != null) {
                actionType = action.type
                // contentAction is the type's value. It is null when there is no action or the
                // action has no type.
                actionType?.value
            } else {
                null
            }

            val filterQuery: String?

            if (category != null && category.searchFilter != null) {
                // Same rule as the other trackers: a query is built only when the category has a
                // search filter.
                filterQuery = ClipsTvHelper.buildAnalyticsQuery(category.searchFilter)
            } else {
                filterQuery = null
            }

            val rowSelected = category?.id

            val searchOrder = category?.searchFilter?.sortOrder?.serializedValue

            // The format and response id come from the clip's standard ad metadata, and both are
            // null without it. contentId holds the format string and filterName holds the response
            // id.
            val standardAd = clip.standardAdMetaData

            val contentId = standardAd?.adFormat?.toString()

            val filterName = standardAd?.googleAdResponseId

            // Category names come from the clip, not from a caller-supplied list. The lambda's
            // category shadows the CategoryModel parameter.
            val pageItem = clip.categories.map { category ->
                category.name
            }

            val itemId = clip.adId

            val itemType = clip.title

            // sessionId is reported as the collection.
            val result = UserActivity(
                type = type,
                adId = itemId,
                adFormat = contentId,
                adPlacement = pageType,
                adResponseIdentifier = filterName,
                isMuted = isMuted,
                adType = "Between Clips",
                adStrategy = "Between Clips",
                categories = pageItem,
                clipIndex = clipIndex,
                clipTitle = itemType,
                searchTerm = rowSelected,
                searchSort = searchOrder,
                searchFilter = filterQuery,
                braneTraType = braneTraType.value,
                displayPosition = position,
                clipActionUrl = externalLinkUrl,
                clipActionText = buttonLabel,
                clipActionType = contentAction,
                clipHasAction = hasAction,
                contentLength = contentDuration,
                collection = sessionId
            )
            // No tracking pixel follows a mute or unmute.
            logUserActivity(result)
        }

    }

    /**
     * Reports a clip ad that played to its end, with no pixel sent. Its field mapping matches
     * trackOpenedAd and trackSkippedAd: storyId as the ad id, listReferencePage as the response
     * identifier, placementAd as the placement, elapsedTime as the content length and sessionId as
     * the collection. The View and the full category list are attached beside the category names.
     */
    fun trackFinishedAd(
        sessionId: String?,
        clipTitle: String?,
        storyId: String?,
        clip: View?,
        elapsedTime: Long?,
        isViewFinished: Boolean,
        externalLinkUrl: String?,
        buttonLabel: String?,
        contentAction: String?,
        placementAd: String?,
        category: CategoryModel?,
        adChoices: AdChoices?,
        listReferencePage: String?,
        pageType: PageType,
        braneTraType: ClipKey.ClipType,
        clipsFeedPosition: Int,
        clipsRef: List<StorytellerCategory>?,
        clipIndex: Int,
        isMuted: Boolean,
        lastWatchedSecond: Int?,
        loggingMetadata: HashMap<String, Any?>?
    ) {
        if (Storyteller.isAdTrackingEnabled.get()) {
            val type = EventType.FINISHED_AD

            val pageTypeValue = pageType.value

            val contentId = category?.id

            val searchOrder = category?.searchFilter?.sortOrder?.serializedValue

            val filterQuery = if (category != null && category.searchFilter != null) {
                ClipsTvHelper.buildAnalyticsQuery(category.searchFilter)
            } else {
                null
            }

            val adChoicesLabel = adChoices?.toString()

            // Null rather than empty when clipsRef is null, so both categories and categoryDetails
            // are then null.
            val rowSelected = clipsRef?.map { category ->
                category.name
            }

            val result = UserActivity(
                type = type,
                adId = storyId,
                adFormat = adChoicesLabel,
                pageType = pageTypeValue,
                adResponseIdentifier = listReferencePage,
                isMuted = isMuted,
                adType = "Between Clips",
                adStrategy = "Between Clips",
                categories = rowSelected,
                adPlacement = placementAd,
                clipIndex = clipIndex,
                clipTitle = clipTitle,
                searchTerm = contentId,
                searchSort = searchOrder,
                searchFilter = filterQuery,
                braneTraType = braneTraType.value,
                displayPosition = clipsFeedPosition,
                clipActionUrl = externalLinkUrl,
                clipActionText = buttonLabel,
                clipActionType = contentAction,
                contentLength = elapsedTime,
                collection = sessionId,
                adView = clip,
                categoryDetails = clipsRef
            )
            logUserActivity(result)
        }
    }

    /**
     * Reports a clip ad coming into view. It uses the same mapping as trackFinishedAd plus an
     * opened reason, and is followed by the OPENED_AD pixel.
     */
    fun trackOpenedAd(
        sessionId: String?,
        clipTitle: String?,
        storyId: String?,
        clip: View?,
        elapsedTime: Long?,
        isViewFinished: Boolean,
        externalLinkUrl: String?,
        buttonLabel: String?,
        contentAction: String?,
        placementAd: String?,
        trackingPixels: List<TrackingPixel>,
        category: CategoryModel?,
        adChoices: AdChoices?,
        listReferencePage: String?,
        pageType: PageType,
        braneTraType: ClipKey.ClipType,
        clipsFeedPosition: Int,
        clipsRef: List<StorytellerCategory>?,
        clipIndex: Int,
        isMuted: Boolean,
        lastWatchedSecond: Int?,
        loggingMetadata: HashMap<String, Any?>?
    ) {
        // As with every tracker here, nothing is recorded and no pixel is sent when the flag is
        // off.
        if (Storyteller.isAdTrackingEnabled.get()) {
            val type = EventType.OPENED_AD

            // The opened reason is always SWIPE, however the ad was reached; the method takes no
            // reason parameter.
            val eventSource = OpenedReason.SWIPE.serializedValue

            val pageTypeSerializedValue = pageType.value

            val contentId = category?.id

            val searchOrder = category?.searchFilter?.sortOrder?.serializedValue

            val filterQuery = if (category != null && category.searchFilter != null) {
                ClipsTvHelper.buildAnalyticsQuery(category.searchFilter)
            } else {
                null
            }

            val adChoicesLabel = adChoices?.toString()

            val rowSelected = clipsRef?.map { category ->
                category.name
            }

            val result = UserActivity(
                type = type,
                adId = storyId,
                adFormat = adChoicesLabel,
                pageType = pageTypeSerializedValue,
                adResponseIdentifier = listReferencePage,
                isMuted = isMuted,
                adType = "Between Clips",
                adStrategy = "Between Clips",
                categories = rowSelected,
                adPlacement = placementAd,
                clipIndex = clipIndex,
                clipTitle = clipTitle,
                searchTerm = contentId,
                searchSort = searchOrder,
                searchFilter = filterQuery,
                braneTraType = braneTraType.value,
                displayPosition = clipsFeedPosition,
                clipActionUrl = externalLinkUrl,
                clipActionText = buttonLabel,
                clipActionType = contentAction,
                openedReason = eventSource,
                contentLength = elapsedTime,
                collection = sessionId,
                adView = clip,
                categoryDetails = clipsRef
            )
            logUserActivity(result)
            // Runs after the record and logs only when the list holds an OPENED_AD pixel; the
            // first such pixel wins.
            sendTrackingPixel(EventType.OPENED_AD, trackingPixels)
        }
    }

    /**
     * Reports a tap on a clip ad's action button, with no pixel sent. The String category is
     * reported as the placement, and category1 supplies the search fields. advertiserName fills
     * both the clip title and the advertiser name, and buttonLabel fills both the action text and
     * the tapped action text.
     */
    fun trackAdActionButtonTapped(
        sessionId: String?,
        advertiserName: String,
        storyId: String?,
        isViewFinished: Boolean,
        contentAction: String?,
        buttonLabel: String?,
        externalLinkUrl: String?,
        category: String?,
        category1: CategoryModel?,
        adChoices: AdChoices?,
        listReferencePage: String?,
        pageType: PageType,
        braneTraType: ClipKey.ClipType,
        clipsFeedPosition: Int,
        clipsRef: List<StorytellerCategory>?,
        clipIndex: Int,
        isMuted: Boolean,
        lastWatchedSecond: Int?,
        loggingMetadata: HashMap<String, Any?>?
    ) {
        if (Storyteller.isAdTrackingEnabled.get()) {
            val type = EventType.AD_ACTION_BUTTON_TAPPED

            val pageTypeValue = pageType.value

            val contentId = category1?.id

            val searchOrder = category1?.searchFilter?.sortOrder?.serializedValue

            val filterQuery = if (category1 != null && category1.searchFilter != null) {
                ClipsTvHelper.buildAnalyticsQuery(category1.searchFilter)
            } else {
                null
            }

            val adChoicesLabel = adChoices?.toString()

            // Inside the lambda, category1 is a StorytellerCategory that shadows the CategoryModel
            // parameter of the same name.
            val rowSelected = clipsRef?.map { category1 ->
                category1.name
            }

            val result = UserActivity(
                type = type,
                adId = storyId,
                adFormat = adChoicesLabel,
                pageType = pageTypeValue,
                adResponseIdentifier = listReferencePage,
                isMuted = isMuted,
                adType = "Between Clips",
                adStrategy = "Between Clips",
                categories = rowSelected,
                adPlacement = category,
                clipIndex = clipIndex,
                clipTitle = advertiserName,
                searchTerm = contentId,
                searchSort = searchOrder,
                searchFilter = filterQuery,
                braneTraType = braneTraType.value,
                displayPosition = clipsFeedPosition,
                clipActionUrl = externalLinkUrl,
                clipActionText = buttonLabel,
                clipActionType = contentAction,
                advertiserName = advertiserName,
                tappedClipActionText = buttonLabel,
                collection = sessionId,
                categoryDetails = clipsRef
            )
            logUserActivity(result)
        }
    }

    /**
     * Reports a clip ad skipped before its end. Apart from the SKIPPED_AD type, the record is
     * built exactly as in trackFinishedAd, and no pixel is sent.
     */
    fun trackSkippedAd(
        sessionId: String?,
        clipTitle: String?,
        storyId: String?,
        clip: View?,
        elapsedTime: Long?,
        isViewFinished: Boolean,
        externalLinkUrl: String?,
        buttonLabel: String?,
        contentAction: String?,
        placementAd: String?,
        category: CategoryModel?,
        adChoices: AdChoices?,
        listReferencePage: String?,
        pageType: PageType,
        braneTraType: ClipKey.ClipType,
        clipsFeedPosition: Int,
        clipsRef: List<StorytellerCategory>?,
        clipIndex: Int,
        isMuted: Boolean,
        lastWatchedSecond: Int?,
        loggingMetadata: HashMap<String, Any?>?
    ) {
        if (Storyteller.isAdTrackingEnabled.get()) {
            val type = EventType.SKIPPED_AD

            val pageTypeValue = pageType.value

            val contentId = category?.id

            val searchOrder = category?.searchFilter?.sortOrder?.serializedValue

            val filterQuery = if (category != null && category.searchFilter != null) {
                ClipsTvHelper.buildAnalyticsQuery(category.searchFilter)
            } else {
                null
            }

            val adChoicesLabel = adChoices?.toString()

            val rowSelected = clipsRef?.map { category ->
                category.name
            }

            val result = UserActivity(
                type = type,
                adId = storyId,
                adFormat = adChoicesLabel,
                pageType = pageTypeValue,
                adResponseIdentifier = listReferencePage,
                isMuted = isMuted,
                adType = "Between Clips",
                adStrategy = "Between Clips",
                categories = rowSelected,
                adPlacement = placementAd,
                clipIndex = clipIndex,
                clipTitle = clipTitle,
                searchTerm = contentId,
                searchSort = searchOrder,
                searchFilter = filterQuery,
                braneTraType = braneTraType.value,
                displayPosition = clipsFeedPosition,
                clipActionUrl = externalLinkUrl,
                clipActionText = buttonLabel,
                clipActionType = contentAction,
                contentLength = elapsedTime,
                collection = sessionId,
                adView = clip,
                categoryDetails = clipsRef
            )
            logUserActivity(result)
        }
    }

}
