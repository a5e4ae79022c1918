package app.storyteller4

import com.torsano.domain.entities.StorytellerUserActivity

class StorytellerAttributesSync(
    private val videoEventHolder: VideoEventHolder,
    private val eventName: VideoEvent,
    private val activity: StorytellerUserActivity
) {

  /**
   * Suspends until the flow accepts the event; null categories are sent as an empty list.
   */
  suspend fun run() {
    videoEventHolder.videoEvents.emit(
        StorytellerVideoEvent(
            eventName = eventName,
            categories = activity.categories.orEmpty()
        )
    )
  }

}
