/*
 * Describes one content group: item count, layout, title, category and collection ids,
 * subscription flag, gradient colours and an optional more button.
 */
package storyteller

import app.feed.modular.MoreButtonEntity

data class StorytellerGroupEntity(
    val id: String,
    val numberOfItems: Int,
    val layoutType: LayoutType,
    val title: String,
    val categoryId: String,
    val collectionId: String,
    val showSubscriptionButton: Boolean,
    val gradientColours: List<String>,
    val moreButton: MoreButtonEntity?,
) {
    enum class LayoutType {
        CAROUSEL
    }
}
