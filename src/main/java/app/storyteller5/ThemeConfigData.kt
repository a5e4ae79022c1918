/*
 * Holds optional theme overrides for the components: unset fields stay null, item spacing defaults
 * to 8, and the three switches default to true.
 */
package app.storyteller5

/**
 * Private properties still take part in equals, hashCode, toString and copy.
 */
data class StorytellerThemeConfigData(
    val fontId: Int? = null,
    val componentHorizontalPadding: Int? = null,
    val primaryColorHex: String? = null,
    private val cardTitleTextColor: String? = null,
    val cardTitleTextSize: Int? = null,
    val cardTitleTextLineHeight: Int? = null,
    val cardItemsSpacing: Int = 8,
    private val cardRadius: Int? = null,
    private val buttonsBackgroundColor: String? = null,
    private val buttonsTextColor: String? = null,
    private val buttonsRadius: Int? = null,
    val showNewTag: Boolean = true,
    val useStorytellerCardClickBehaviour: Boolean = true,
    val showPlayerShareButton: Boolean = true
)
