package app.feed.entity

/**
 * Garretix entry; it carries several publisher icons rather than one publisher.
 */
data class MinusOneGarretixEntity(
    val id: String,
    val title: String,
    val publisherIconUrls: List<GarretixPublisherEntity>,
    val imageUrl: String,
    val index: Int,
    val cardId: String
)
