package app.entity

/**
 * Only clickUrl is nullable, so callers must handle a news item that has no click target. Every
 * other field is required, and expiryInSeconds is measured in seconds while publishTimestamp has
 * no stated unit.
 */
data class NewsItemEntity(

    /**
     * The unique ID for this news item
     */
    val id: String,

    /**
     * The title for the news item
     */
    val title: String,

    /**
     * The description for the news item
     */
    val description: String,

    /**
     * The clickUrl to navigate to when a news item is clicked - OPTIONAL
     */
    val clickUrl: String?,

    /**
     * The imageUrl for this news item
     */
    val imageUrl: String,

    /**
     * The publish timestamp
     */
    val publishTimestamp: Long,

    /**
     * The news category & background color
     */
    val category: NewsCategoryEntity,

    /**
     * The item expiry in seconds
     */
    val expiryInSeconds: Int,

    /**
     * The publisher name
     */
    val publisherName: String,

    /**
     * The publisher icon url
     */
    val publisherIconUrl: String,

    /**
     * The content source type
     */
    val contentSource: ContentType2,

    /**
     * The impression metadata
     */
    val impressionMetadata: String
)
