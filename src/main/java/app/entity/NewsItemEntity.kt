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
    @JvmField val id: String,

    /**
     * The title for the news item
     */
    @JvmField val title: String,

    /**
     * The description for the news item
     */
    @JvmField val description: String,

    /**
     * The clickUrl to navigate to when a news item is clicked - OPTIONAL
     */
    @JvmField val clickUrl: String?,

    /**
     * The imageUrl for this news item
     */
    @JvmField val imageUrl: String,

    /**
     * The publish timestamp
     */
    @JvmField val publishTimestamp: Long,

    /**
     * The news category & background color
     */
    @JvmField val category: NewsCategoryEntity,

    /**
     * The item expiry in seconds
     */
    @JvmField val expiryInSeconds: Int,

    /**
     * The publisher name
     */
    @JvmField val publisherName: String,

    /**
     * The publisher icon url
     */
    @JvmField val publisherIconUrl: String,

    /**
     * The content source type
     */
    @JvmField val contentSource: ContentType2,

    /**
     * The impression metadata
     */
    @JvmField val impressionMetadata: String
)
