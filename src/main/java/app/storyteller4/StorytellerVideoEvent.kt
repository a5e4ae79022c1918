/*
 * Pairs a video event name with its category list for emission.
 */
package app.storyteller4

data class StorytellerVideoEvent(
    val eventName: VideoEvent,
    val categories: List<String>
)
