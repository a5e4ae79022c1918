/*
 * Holds a modular item's id and the feed category it belongs to.
 */
package app.feed.modular

data class ModularItemEntity(
    val id: String,
    val feedCategoryId: String
)
