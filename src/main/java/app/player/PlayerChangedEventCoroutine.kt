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

/**
 * The collector PlayerLoadingCoordinator puts on the player-changed flow: each value, whatever it
 * is, reports [playerChangedEventCoroutine]. completion is the unused continuation slot of its
 * compiled callers (they pass null).
 */
internal class PlayerChangedEventCoroutine(
    private val viewModel: StorytellerPlayerViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.playerChangedEventCoroutine()
    }
}
