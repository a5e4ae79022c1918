/*
 * Describes one chip: its background image, texts, position, the action it triggers on click, and
 * URLs reported on click and on impression. The id satisfies Identifiable, and the companion holds
 * two fixed sample chips.
 */
package app.feed.chip

import app.feed.model.Identifiable

data class ChipModel(
    override val id: String,
    val backgroundUrl: String,
    val title: String,
    val subtitle: String,
    val index: Int,
    val clickAction: ClickAction,
    val clickTrackingUrls: List<String>,
    val impressionTrackingUrls: List<String>
) : Identifiable {
    companion object {
        /**
         * The two samples cover both click action kinds shown, WebviewUrl and CategoryId, with
         * empty subtitles and tracking lists.
         */
        val ChipModelRecipesPreviewData = ChipModel(
            id = "recipes",
            backgroundUrl ="https://assets.example/content/icons/recipe.webp",
            title = "Recipes",
            subtitle = "",
            index = 0,
            clickAction = WebviewUrl("https://www.allrecipes.com/"),
            clickTrackingUrls = listOf(),
            impressionTrackingUrls = listOf()
        )

        val ChipModelEntertainmentPreviewData = ChipModel(
            id = "entertainment",
            backgroundUrl = "https://assets.example/content/icons/recipe.webp",
            title = "Entertainment",
            subtitle = "",
            index = 0,
            clickAction = CategoryId("entertainment"),
            clickTrackingUrls = listOf(),
            impressionTrackingUrls = listOf()
        )
    }
}
