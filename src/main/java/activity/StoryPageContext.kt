/*
 * Holds one story, one of its pages and the reason it was opened, with value equality over all
 * three fields. hashCode combines the same three fields, so two contexts that are equal also hash
 * equally.
 */
package activity

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class StoryPageContext (
    val story: Story,
    val page: Page,
    val reason: OpenedReason,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPageContext) return false
        if (story != other.story) return false
        if (page != other.page) return false

        return reason == other.reason
    }

    override fun hashCode(): Int {
        var result = story.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    /**
     * Computed once at construction; true if either the story or the page is the EMPTY instance.
     */
    val isPlaceholder: Boolean = story == Story.EMPTY || page == Page.EMPTY

    override fun toString(): String {
        // The page number is its position in story.pages plus one, so a page not found there
        // prints as "#0".
        return "${story.titles.internal}; page #${story.pages.indexOf(page) + 1}; $reason"
    }
}
