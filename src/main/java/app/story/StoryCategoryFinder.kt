package app.story

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.stories.Story

/**
 * Only the first external id is matched; a null or empty list gives null, and an unknown id also
 * gives null.
 */
fun Story.findCategory(externalIds: List<String>?): StorytellerCategory? =
    externalIds?.firstOrNull()?.let { externalId ->
        if (externalId.equals("following", ignoreCase = true)) {
            StorytellerCategory("Following", "following")
        } else {
            categories.find { it.externalId.equals(externalId, ignoreCase = true) }
        }
    }

/**
 * The same lookup for callers that name the finder: [findCategory] gives the category of [story]
 * that the first of [externalIds] names.
 */
object StoryCategoryFinder {

    fun findCategory(story: Story, externalIds: List<String>?): StorytellerCategory? =
        story.findCategory(externalIds)
}
