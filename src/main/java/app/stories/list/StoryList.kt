package app.stories.list

import com.torsano.domain.entities.stories.Story

/** The stories StoriesLoader publishes after a load, ad stories left out; [EMPTY] when none came. */
data class StoryList(val stories: List<Story>) {
    companion object {
        val EMPTY = StoryList(emptyList())
    }
}
