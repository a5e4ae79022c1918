/*
 * Each run call emits one StorytellerVideoEvent into the holder's channel, with null categories
 * sent as an empty list.
 */
package app.storyteller4

import com.torsano.domain.entities.UserActivity

class StorytellerAttributesSync(
    private val videoEventHolder: VideoEventHolder,
    private val eventName: VideoEvent,
    private val activity: UserActivity
) {

  suspend fun run() {
    videoEventHolder.channel.emit(
        StorytellerVideoEvent(
            eventName = eventName,
            categories = activity.categories.orEmpty()
        )
    )
  }

}
