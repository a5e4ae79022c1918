/*
 * Holds a content item's id, source name and tracker URL lists.
 */
package app.content

data class ContentItemEntity(
    val id: String,
    val sourceName: String,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
)
