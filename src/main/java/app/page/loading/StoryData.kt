/*
 * Holds a story together with state flows for its pages and its active page. equals, hashCode and
 * toString all use these three properties.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.MutableStateFlow

class StoryData(
    val story: Story,
    val pages: MutableStateFlow<List<Page>>,
    val activePage: MutableStateFlow<Page>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryData) return false

        if (story != other.story) return false
        if (pages != other.pages) return false
        if (activePage != other.activePage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = story.hashCode()
        // Each step multiplies by 31 and adds the next hash, so the order story, pages, activePage
        // changes the result.
        result = 31 * result + pages.hashCode()
        result = 31 * result + activePage.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryData(story=$story, pages=$pages, activePage=$activePage)"
    }

    companion object {

        /**
         * DEFAULT is one shared object, so a value set on its pages or activePage flow is seen by
         * every holder of DEFAULT.
         */
        val DEFAULT = StoryData(
            Story.EMPTY, MutableStateFlow(emptyList()), MutableStateFlow(Page.EMPTY)
        )

    }

}
