/*
 * Builds a SCRUBBED_CLIP analytics event when the user seeks within a clip and hands it to the
 * clip event logger. It first updates the view model's shared progress record with the new
 * position and duration, then reads clip, action and search details from ClipViewModel and packs
 * them into one UserActivity.
 */
package app.player4

import activity.StorytellerClipEventLogger
import app.search.filter.serialized
import com.torsano.domain.entities.UserActivity
import kotlin.jvm.functions.Function3
import ui.common.TimeUtils

internal class ScrubbedClipTracker(val viewModel: ClipViewModel) : Function3<Long, Long, String, Unit> {
    override fun invoke(position: Long, duration: Long, direction: String) {
        val progressStatDto = viewModel.progressTimes
        val clip = viewModel.clip
        val buffered = TimeUtils.secondsOrZero(clip.duration)
        // positionMs receives the playback position passed
        // in as position.
        progressStatDto.positionMs = position
        progressStatDto.durationMs = duration
        // bufferedMs is filled only while still zero, so the first scrub sets it and later scrubs
        // keep it; e.g. 12.5 seconds from secondsOrZero becomes 12500.
        if (progressStatDto.bufferedMs == 0L) {
            progressStatDto.bufferedMs = (buffered * 1000).toLong()
        }
        val initFlag = clip.position
        val cf = viewModel.braneTra
        val collection = cf.collection
        val type = cf.type
        val isAutoPlay = clip.isSelected
        val audio = viewModel.isAudioEnabled()
        // onClipScrubbed is a member of StorytellerClipEventLogger, so the manager is cast to that
        // type.
        val sla = viewModel.clipAnalyticsManager as StorytellerClipEventLogger
        val eventType = UserActivity.EventType.SCRUBBED_CLIP
        val params = viewModel.searchParams
        // Without search params, the query, sort order and filter all stay null.
        val query = params?.query
        val sortOrder = params?.filter?.sortOrder?.serializedValue
        val filter = params?.filter?.serialized()
        val actionItem = clip.primaryAction
        val hasSingleAction = actionItem != null
        val actions = clip.secondaryActions
        val hasMoreActions = actions.isNotEmpty()
        val selectorType = actionItem?.type?.value
        val title = actionItem?.title
        // The primary action subtitle passes through nullIfShared together with the clip before it
        // is sent.
        val subtitle = actionItem?.subtitle?.let { StorytellerClipEventLogger.nullIfShared(it, clip) }
        val actionId = actionItem?.id
        // Null when the clip has no duration.
        val videoLengthSec = clip.duration?.toLong()
        // All three secondary lists follow the order of secondaryActions, and null titles and
        // subtitles become empty strings, so the lists stay the same length and index-aligned.
        val secondaryActionTitles = actions.map { it.title.orEmpty() }
        val secondaryActionSubtitles = actions.map { it.subtitle.orEmpty() }
        val secondaryActionTypes = actions.map { it.type.value }
        // displayPosition comes from the view model's index, while clipIndex comes from the clip's
        // own position.
        val index = viewModel.index

        // The subtitle goes into clipActionUrl and the title into clipActionText; a rename on
        // either side changes what the logger receives.
        val event = UserActivity(
            type = eventType,
            isMuted = audio,
            clipId = clip.id,
            clipTitle = clip.title,
            clipIndex = initFlag,
            clipActionType = selectorType,
            clipHasAction = hasSingleAction,
            clipActionUrl = subtitle,
            clipActionText = title,
            containerTitle = actionId,
            clipHasSecondaryActions = hasMoreActions,
            clipSecondaryActionsText = secondaryActionTitles,
            clipSecondaryActionUrls = secondaryActionSubtitles,
            clipSecondaryActionTypes = secondaryActionTypes,
            braneTraType = type.value,
            displayPosition = index,
            captionsEnabled = isAutoPlay,
            collection = collection,
            categories = clip.navigableCategories,
            categoryDetails = clip.categories,
            metadata = clip.metadata,
            searchFilter = filter,
            searchSort = sortOrder,
            searchTerm = query,
            contentLength = videoLengthSec,
        )
        sla.onClipScrubbed(event)
    }
}
