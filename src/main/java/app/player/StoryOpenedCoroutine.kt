package app.player

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.stories.Story
import storyteller.player.BufferingPlayerState
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import storyteller.player.StorytellerPlayerImpl
import app.pager.StoryViewModel

/**
 * Playing restores full volume and records an auto-playback open. Buffering shows loading and
 * leaves fullscreen. Other events are ignored.
 */
internal fun StorytellerPlayerViewModel.handlePlayerEvent(event: PlayerState): Unit =
    when (event) {
        PlayingPlayerState.instance -> {
            (storytellerPlayer as StorytellerPlayerImpl).player?.volume = 1f
            session.analyticsTracker.openedReason = OpenedReason.STORY_AUTO_PLAYBACK
        }
        BufferingPlayerState.instance -> {
            isLoading.value = true
            isFullscreen.value = false
        }
        else -> Unit
    }

/**
 * A null story counts as different unless the current id is also null.
 */
internal fun StoryViewModel.handleStoryOpened(story: Story?): Unit {
    if (story?.id != storyPageState.story.id) started = false
}

/**
 * The collector PlayerLoadingCoordinator puts on the player's state flow: kind 0 hands each
 * [PlayerState] to [handlePlayerEvent] of a [StorytellerPlayerViewModel], any other kind each story
 * to [handleStoryOpened] of a [StoryViewModel]. completion is the unused continuation slot of its
 * compiled callers (they pass null).
 */
internal class StoryOpenedCoroutine(
    private val owner: Any,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> (owner as StorytellerPlayerViewModel).handlePlayerEvent(value as PlayerState)
            else -> (owner as StoryViewModel).handleStoryOpened(value as Story?)
        }
    }
}
