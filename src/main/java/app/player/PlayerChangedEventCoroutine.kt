package app.player

import activity.EventSink
import app.media.DefaultStorytellerPlayer
import com.torsano.domain.entities.UserActivity

/**
 * Reports the player change for the current page; an ad flag of false is always sent here.
 */
suspend fun StorytellerPlayerViewModel.playerChangedEventCoroutine() {
    val eventSink = eventSinkHolder.value as EventSink
    // Unit stands in for the player when the underlying player is null, so a non-null value is
    // always passed.
    val player = (storytellerPlayer as DefaultStorytellerPlayer).player ?: Unit
    eventSink.trackActivity(
        UserActivity(
            type = UserActivity.EventType.VIDEO_CURRENT_PLAYER_CHANGED,
            storyId = story.id,
            storyTitle = story.titles.internal,
            pageId = page.id,
            pageType = page.type.value,
            contentLength = page.duration.toLong(),
            categories = story.categoryNames,
            categoryDetails = story.categories,
            player = player,
            metadata = page.metadata ?: story.metadata,
        ),
    )
}
