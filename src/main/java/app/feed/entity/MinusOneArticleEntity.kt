/*
 * Immutable article record with a single publisher name and icon URL, plus index and cardId.
 */
package app.feed.entity

data class MinusOneArticleEntity(
    val index: Int,
    val id: String,
    val title: String,
    val publisherName: String,
    val publisherIconUrl: String,
    val articleUrl: String,
    val imageUrl: String,
    val cardId: String
)
