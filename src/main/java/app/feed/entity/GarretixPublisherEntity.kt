package app.feed.entity

/**
 * One publisher icon; index gives its position among a garretix's icons.
 */
data class GarretixPublisherEntity(
    val index: Int,
    val iconUrl: String
)
