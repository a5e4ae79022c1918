/*
 * Holds a content group's title, category, subscription flag, gradient colours, optional more
 * button and one of three item layouts.
 */
package app.feed.modular

data class ContentGroupEntity(
    val id: String,
    val layoutType: LayoutType2,
    val title: String,
    val categoryId: String,
    val showSubscriptionButton: Boolean,
    val gradientColours: List<String>,
    val moreButton: MoreButtonEntity?
) {
    enum class LayoutType2 {
        LIST,
        CAROUSEL,
        GRID
    }
}
