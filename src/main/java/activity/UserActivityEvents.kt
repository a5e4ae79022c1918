/*
 * Turns clip playback and followable-category-limit events into UserActivity records and hands
 * each one to a StorytellerClipEventLogger's logActivity. Every method takes the logger as a
 * StoryConstants and casts it, so callers must pass that logger or get a ClassCastException. Clip
 * fields come from a ClipModel, search fields from an optional CategoryModel, and the clip type is
 * stored by its value. The three category-limit methods build the same record and differ only in
 * event type.
 */
package activity

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clips.tv.ClipsTvHelper
import app.search.CategoryModel
import com.torsano.domain.entities.UserActivity

/**
 * Holds no state: each call builds one record and logs it immediately, so nothing carries over
 * between calls.
 */
internal object UserActivityEvents {
    /**
     * Logs a FINISHED_CLIP record for a non-null clip, so clip-derived fields are filled unless
     * the clip itself lacks them. position becomes clipIndex and index becomes displayPosition;
     * completion is recorded as durationViewed and source as location. The playback mode is always
     * recorded as natural.
     */
    fun logClipFinished(
        state: StoryConstants,
        clip: ClipModel,
        position: Int,
        index: Int,
        completion: Float,
        source: String?,
        categoryModel: CategoryModel?,
        braneTraType: ClipKey.ClipType,
        type: Int,
        isAutoPlaying: Boolean,
        autoPlayOnNext: Boolean,
        extras: HashMap<String, Any?>?
    ) {
        (state as StorytellerClipEventLogger).logActivity(
            UserActivity(
                type = UserActivity.EventType.FINISHED_CLIP,
                isMuted = autoPlayOnNext,
                clipId = clip.id,
                clipTitle = clip.title,
                clipIndex = position,
                clipActionType = clip.primaryAction?.type?.key,
                clipHasAction = clip.primaryAction != null,
                clipActionUrl = (clip.primaryAction?.url)?.let {
                    // nullIfShared runs only when the primary action has a URL; with no action or
                    // no URL the field stays null without the call. Whatever it returns, null
                    // included, is what gets logged.
                    StorytellerClipEventLogger.nullIfShared(it, clip)
                },
                clipActionText = clip.primaryAction?.title,
                clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
                clipSecondaryActionsText = clip.secondaryActions.map {
                    // Missing titles become empty strings rather than being dropped, so the text,
                    // URL and type lists each keep one entry per secondary action in the same
                    // order. For two actions where only the first has a title, the text list is
                    // that title followed by an empty string.
                    it.title ?: ""
                },
                clipSecondaryActionUrls = clip.secondaryActions.map {
                    // URLs follow the same rule: an action without one contributes an empty string
                    // at its index.
                    it.url ?: ""
                },
                clipSecondaryActionTypes = clip.secondaryActions.map {
                    // Types get no fallback, since the action's type is read without a safe call,
                    // unlike its title and URL.
                    it.type.key
                },
                clipsViewed = type ,
                braneTraType = braneTraType.value,
                displayPosition = index,
                captionsEnabled = isAutoPlaying,
                storyPlaybackMode = "natural",
                eyebrow = clip.eyebrow,
                contentLength = clip.duration?.toLong(),
                searchTerm = categoryModel?.id,
                searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
                searchFilter = categoryModel?.filter?.let {
                    // The analytics query is built only when both the category model and its
                    // filter exist. A null categoryModel leaves searchTerm, searchSort and
                    // searchFilter all null.
                    ClipsTvHelper.buildAnalyticsQuery(
                        it
                    )
                },
                durationViewed = completion,
                isLive = clip.isLive,
                categories = clip.navigableCategories,
                location = source,
                categoryDetails = clip.categories,
                metadata = clip.metadata)
        )
    }

    /**
     * Records a tap on the action button of the followable category limit. Unlike logClipFinished,
     * the clip is optional: with a null model every clip field is null except clipHasAction, which
     * evaluates to false. sessionId is stored as collection and storyIndex as clipsViewed.
     */
    fun logCategoryLimitActionTapped(
        state: StoryConstants,
        model: ClipModel?,
        clipPosition: Int?,
        screenName: String?,
        categoryModel: CategoryModel?,
        braneTraType: ClipKey.ClipType,
        storyIndex: Int?,
        isMuted: Boolean?,
        isAutoPlaying: Boolean,
        sessionId: String?,
        traceId: String?,
        storytellerVersion: String?,
        sessionName: String?,
        extras: HashMap<String, Any?>?
    ) {
        (state as StorytellerClipEventLogger).run {
            // run makes the cast logger the receiver, so logActivity here is the logger's own
            // method. The other two limit methods call it directly on the cast expression with the
            // same effect.
            logActivity(
                UserActivity(
                    type = UserActivity.EventType.FOLLOWABLE_CATEGORY_LIMIT_ACTION_BUTTON_TAPPED,
                    clipId = model?.id,
                    clipTitle = model?.title,
                    clipIndex = clipPosition,
                    captionsEnabled = isAutoPlaying,

                    clipHasAction  = model?.primaryAction != null,
                    clipActionType = model?.primaryAction?.type?.key,
                    clipActionUrl = model?.primaryAction?.url?.let { StorytellerClipEventLogger.nullIfShared(it, model) },
                    clipActionText = model?.primaryAction?.title,

                    clipHasSecondaryActions = model?.secondaryActions?.isNotEmpty(),
                    clipSecondaryActionTypes = model?.secondaryActions?.map{ it.type.key },
                    clipSecondaryActionUrls = model?.secondaryActions?.map{ it.url ?: "" },
                    clipSecondaryActionsText = model?.secondaryActions?.map { it.title ?: "" },

                    clipsViewed = storyIndex,

                    searchTerm = categoryModel?.id,
                    searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
                    searchFilter = categoryModel?.filter?.let {
                        // buildAnalyticsQuery only ever sees a non-null filter. A category model
                        // without a filter still contributes its id as searchTerm.
                        ClipsTvHelper.buildAnalyticsQuery(
                            it
                        )
                    },

                    isLive = model?.isLive,
                    isMuted = isMuted,
                    contentLength = model?.duration?.toLong(),
                    itemTitle = model?.title,
                    actionText = model?.primaryAction?.title,
                    location = screenName,
                    categories  = model?.navigableCategories,

                    collection = sessionId,
                    braneTraType = braneTraType.value,

                    dismissedReason = null,
                    categoryDetails = model?.categories,
                    metadata = model?.metadata,
                    eyebrow = model?.eyebrow,
                )
            )
        }
    }

    /**
     * Logs a dismissal of the followable category limit with the same field mapping as the tapped
     * event. No dismissal reason is captured, because dismissedReason is passed as null.
     */
    fun logCategoryLimitDismissed(
        state: StoryConstants,
        model: ClipModel?,
        clipPosition: Int?,
        screenName: String?,
        categoryModel: CategoryModel?,
        braneTraType: ClipKey.ClipType,
        storyIndex: Int?,
        isMuted: Boolean?,
        isAutoPlaying: Boolean,
        sessionId: String?,
        traceId: String?,
        storytellerVersion: String?,
        sessionName: String?,
        extras: HashMap<String, Any?>?
    ) {
        (state as StorytellerClipEventLogger).logActivity(
            UserActivity(
                type = UserActivity.EventType.FOLLOWABLE_CATEGORY_LIMIT_DISMISSED,
                clipId = model?.id,
                clipTitle = model?.title,
                clipIndex = clipPosition,
                captionsEnabled = isAutoPlaying,

                clipHasAction  = model?.primaryAction != null,
                clipActionType = model?.primaryAction?.type?.key,
                clipActionUrl = model?.primaryAction?.url?.let { StorytellerClipEventLogger.nullIfShared(it, model) },
                clipActionText = model?.primaryAction?.title,

                clipHasSecondaryActions = model?.secondaryActions?.isNotEmpty(),
                clipSecondaryActionTypes = model?.secondaryActions?.map{ it.type.key },
                clipSecondaryActionUrls = model?.secondaryActions?.map{ it.url ?: "" },
                clipSecondaryActionsText = model?.secondaryActions?.map { it.title ?: "" },

                clipsViewed = storyIndex,

                searchTerm = categoryModel?.id,
                searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
                searchFilter = categoryModel?.filter?.let {
                    // For example, a category model with an id and no filter logs that id as
                    // searchTerm while searchSort and searchFilter stay null.
                    ClipsTvHelper.buildAnalyticsQuery(
                        it
                    )
                },

                isLive = model?.isLive,
                isMuted = isMuted,
                contentLength = model?.duration?.toLong(),
                itemTitle = model?.title,
                actionText = model?.primaryAction?.title,
                location = screenName,
                categories  = model?.navigableCategories,

                collection = sessionId,
                braneTraType = braneTraType.value,

                dismissedReason = null,
                categoryDetails = model?.categories,
                metadata = model?.metadata,
                eyebrow = model?.eyebrow,
            )
        )
    }

    /**
     * Logs that the followable category limit was shown. It fills the record exactly as the other
     * two limit events do apart from the event type, so a change to the shared mapping has to be
     * made in all three to keep them consistent.
     */
    fun logCategoryLimitShown(
        state: StoryConstants,
        model: ClipModel?,
        clipPosition: Int?,
        screenName: String?,
        categoryModel: CategoryModel?,
        braneTraType: ClipKey.ClipType,
        storyIndex: Int?,
        isMuted: Boolean?,
        isAutoPlaying: Boolean,
        sessionId: String?,
        traceId: String?,
        storytellerVersion: String?,
        sessionName: String?,
        extras: HashMap<String, Any?>?
    ) {
        (state as StorytellerClipEventLogger).logActivity(
            UserActivity(
                type = UserActivity.EventType.FOLLOWABLE_CATEGORY_LIMIT_SHOWN,
                clipId = model?.id,
                clipTitle = model?.title,
                clipIndex = clipPosition,
                captionsEnabled = isAutoPlaying,

                clipHasAction  = model?.primaryAction != null,
                clipActionType = model?.primaryAction?.type?.key,
                clipActionUrl = model?.primaryAction?.url?.let { StorytellerClipEventLogger.nullIfShared(it, model) },
                clipActionText = model?.primaryAction?.title,

                clipHasSecondaryActions = model?.secondaryActions?.isNotEmpty(),
                clipSecondaryActionTypes = model?.secondaryActions?.map{ it.type.key },
                clipSecondaryActionUrls = model?.secondaryActions?.map{ it.url ?: "" },
                clipSecondaryActionsText = model?.secondaryActions?.map { it.title ?: "" },

                clipsViewed = storyIndex,

                searchTerm = categoryModel?.id,
                searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
                searchFilter = categoryModel?.filter?.let {
                    // As in the other limit events, clipHasSecondaryActions is null rather than
                    // false when model is null, while clipHasAction is false in that case.
                    ClipsTvHelper.buildAnalyticsQuery(
                        it
                    )
                },

                isLive = model?.isLive,
                isMuted = isMuted,
                contentLength = model?.duration?.toLong(),
                itemTitle = model?.title,
                actionText = model?.primaryAction?.title,
                location = screenName,
                categories  = model?.navigableCategories,

                collection = sessionId,
                braneTraType = braneTraType.value,

                dismissedReason = null,
                categoryDetails = model?.categories,
                metadata = model?.metadata,
                eyebrow = model?.eyebrow,
            )
        )
    }

}
