package app.player

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.stories.Story
import storyteller.player.PlayerEvent
import app.pager.StoryViewModel

/**
 * Playing restores full volume and records an auto-playback open. Buffering shows loading and
 * leaves fullscreen. Other events are ignored.
 */
internal fun StorytellerPlayerViewModel.handlePlayerEvent(event: PlayerEvent): Unit =
    when (event) {
        PlayerEvent.Playing -> {
            applyVolume(1f)
            analyticsTracker.track(OpenedReason.STORY_AUTO_PLAYBACK)
        }
        PlayerEvent.Buffering -> {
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
