/*
 * Turns each buffering flag from the player into analytics events for one PlaybackSession, reading
 * its story and page and writing its buffering fields. A true value marks buffering and stamps the
 * start time; a false value sends a buffering-end event with the elapsed time only if a start was
 * recorded, then always sends a ready event. The session's autoPlay flag marks buffering as
 * initial until the first buffering end clears it.
 */
package activity

import com.torsano.domain.entities.UserActivity

// Reports buffering start, buffering end and ready events for the session's page.
internal class PlaybackEventLambda(
    private val session: PlaybackSession
) {

    operator fun invoke(isBuffering: Boolean) {
        if (isBuffering) {
            session.bufferingStarted = true
            // Wall-clock milliseconds; the end branch subtracts this value to get the buffering
            // duration.
            session.bufferingStartTime = System.currentTimeMillis()

            // pageIndex is one-based: a page at list position 2 reports 3, and a page missing from
            // story.pages gives indexOf -1, so it reports 0.
            val activityEvent = UserActivity(
                type = UserActivity.EventType.VIDEO_BUFFERING,
                storyId = session.story.id,
                storyIndex = session.pageIndex,
                storyTitle = session.story.titles.internal,
                pageId = session.page.id,
                pageType = session.page.type.value,
                pageIndex = session.story.pages.indexOf(session.page) + 1,
                contentLength = session.page.duration.toLong(),
                pageActionUrl = session.page.action?.url,
                isInitialBuffering = session.autoPlay,
                isLive = false,
                metadata = session.page.metadata ?: session.story.metadata
            )
            session.playbackAnalyticsUsecases.logActivity(activityEvent)

        } else {
            // A false with no prior true, such as the first ready signal, skips the end event, so
            // no duration is ever computed from a start time of 0.
            if (session.bufferingStarted) {
                val bufferingDuration = System.currentTimeMillis() - session.bufferingStartTime

                val activityEvent = UserActivity(
                    type = UserActivity.EventType.VIDEO_BUFFERING_END,
                    storyId = session.story.id,
                    storyIndex = session.pageIndex,
                    storyTitle = session.story.titles.internal,
                    pageId = session.page.id,
                    pageType = session.page.type.value,
                    pageIndex = session.story.pages.indexOf(session.page) + 1,
                    contentLength = session.page.duration.toLong(),
                    pageActionUrl = session.page.action?.url,
                    isInitialBuffering = session.autoPlay,
                    timeSinceBufferingBegan = bufferingDuration,
                    isLive = false,
                    metadata = session.page.metadata ?: session.story.metadata
                )
                session.playbackAnalyticsUsecases.logActivity(activityEvent)
                // Only the first completed buffering counts as initial; later buffering events
                // report isInitialBuffering false.
                session.autoPlay = false
            }
            // Cleared even when no buffering was started, so repeated false values each produce
            // only a ready event.
            session.bufferingStarted = false

            // Sent on every false value, with neither isInitialBuffering nor a duration.
            val activityEvent = UserActivity(
                type = UserActivity.EventType.VIDEO_READY,
                storyId = session.story.id,
                storyTitle = session.story.titles.internal,
                storyIndex = session.pageIndex,
                pageId = session.page.id,
                pageType = session.page.type.value,
                pageIndex = session.story.pages.indexOf(session.page) + 1,
                contentLength = session.page.duration.toLong(),
                pageActionUrl = session.page.action?.url,
                isLive = false,
                metadata = session.page.metadata ?: session.story.metadata
            )
            session.playbackAnalyticsUsecases.logActivity(activityEvent)
        }
    }
}
