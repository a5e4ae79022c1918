package app.player

import activity.ActivityLogger
import storyteller.player.StorytellerPlayerImpl
import com.torsano.domain.entities.UserActivity

/**
 * Reports the player change for the current page; an ad flag of false is always sent here.
 */
suspend fun StorytellerPlayerViewModel.playerChangedEventCoroutine() {
    val eventSink = eventSinkLazy.value as ActivityLogger
    // Unit stands in for the player when the underlying player is null, so a non-null value is
    // always passed.
    val player = (storytellerPlayer as StorytellerPlayerImpl).player ?: Unit
    eventSink.logActivity(
        UserActivity(
            eventType = UserActivity.EventType.VIDEO_CURRENT_PLAYER_CHANGED,
            sourceStoryID = story.id,
            sourceStoryName = story.titles.internal,
            playerId = page.id,
            playerType = page.type.rawValue,
            videoDuration = page.duration,
            isAd = false,
            videoTags = story.categoryNames,
            eventPlayerCategories = story.categories,
            player = player,
            videoMetadata = page.metadata ?: story.metadata,
            pageIndex = extras,
        ),
    )
}
