package ads

/**
 * The category a Taboola sponsored ad is shown under.
 */
data class TaboolaCategory(
    val name: String,
    val imageUrl: String,
)
