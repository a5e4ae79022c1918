package app.player4

import activity.EventSink
import app.branetra.ClipModel
import com.torsano.domain.entities.UserActivity

/**
 * A clip's player started playing: like the story player's playerChangedEventCoroutine, the event
 * log gets the clip's VIDEO_CURRENT_PLAYER_CHANGED with the player, the clip's categories and the
 * view model's extras as metadata.
 */
internal fun EventSink.onPlaybackStarted(clip: ClipModel, player: Any?, extras: HashMap<String, Any?>?) {
    log(
        UserActivity(
            type = UserActivity.EventType.VIDEO_CURRENT_PLAYER_CHANGED,
            clipId = clip.id,
            clipTitle = clip.title,
            contentLength = clip.duration?.toLong(),
            categories = clip.navigableCategories,
            categoryDetails = clip.categories,
            player = player,
            metadata = extras?.entries?.associate { it.key to it.value.toString() } ?: clip.metadata,
        )
    )
}
