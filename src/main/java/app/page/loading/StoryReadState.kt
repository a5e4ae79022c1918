package app.page.loading

import com.torsano.domain.entities.stories.Story

/**
 * A story together with whether the user has read it, as the story list shows it.
 */
data class StoryReadState(
    val story: Story,
    val isRead: Boolean,
) {
    companion object {
        /**
         * What the list holds while nothing is loaded: unread placeholder stories, so the row
         * shows placeholder tiles instead of an empty list.
         */
        val DEFAULT_ITEMS: List<StoryReadState> = Story.placeholders(4).map { StoryReadState(it, false) }
    }
}
