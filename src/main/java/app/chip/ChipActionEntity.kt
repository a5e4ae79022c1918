package app.chip

/**
 * Represents a chip entry specifically
 */
data class ChipActionEntity(
    val id: String,
    val parentId: String,
    val backgroundUrl: String?,
    val title: String,
    val subtitle: String,
    val webviewUrl: String?,
    val categoryId: String?,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>
)
