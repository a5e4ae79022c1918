package app.entity

/**
 * Not a data class, so equality is by reference and there is no generated copy or toString.
 */
class NewsPageEntity(

    /**
     * The user session id for this current session
     */
    @JvmField val userSession: String?,

    /**
     * The total count
     */
    @JvmField val totalCount: Int,

    /**
     * The list of items in this page
     */
    @JvmField val newsItems: List<NewsItemEntity>
)
