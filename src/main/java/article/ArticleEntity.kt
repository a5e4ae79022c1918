/*
 * Immutable article record holding id, source, title, URLs, category and publisher fields,
 * compared by value.
 */
package article

data class ArticleEntity(
    val id: String,
    val source: String,
    val title: String,
    val imageUrl: String,
    val itemUrl: String,
    val categoryName: String,
    val publisherDomain: String,
    val publisher: String,
    val publisherImageUrl: String
)
