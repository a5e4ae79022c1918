package app.player

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.stories.Story
import storyteller.player.BufferingPlayerState
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import app.pager.StoryViewModel

/**
 * Playing restores full volume and records an auto-playback open. Buffering shows loading and
 * leaves fullscreen. Other events are ignored.
 */
internal fun StorytellerPlayerViewModel.handlePlayerEvent(event: PlayerState): Unit =
    when (event) {
        PlayingPlayerState.instance -> {
            applyVolume(1f)
            analyticsTracker.track(OpenedReason.STORY_AUTO_PLAYBACK)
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
