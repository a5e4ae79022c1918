package app.storyteller5

/**
 * Null fields mean unset; only cardItemsSpacing defaults to a number, 8.
 */
data class StorytellerThemeConfigData(
    val fontId: Int? = null,
    private val componentHorizontalPadding: Int? = null,
    private val primaryColorHex: String? = null,
    private val cardTitleTextColor: String? = null,
    private val cardTitleTextSize: Int? = null,
    private val cardTitleTextLineHeight: Int? = null,
    private val cardItemsSpacing: Int = 8,
    private val cardRadius: Int? = null,
    private val buttonsBackgroundColor: String? = null,
    private val buttonsTextColor: String? = null,
    private val buttonsRadius: Int? = null,
    private val showNewTag: Boolean = true,
    private val useStorytellerCardClickBehaviour: Boolean = true,
    val showPlayerShareButton: Boolean = true
)
