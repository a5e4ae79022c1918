/*
 * Side effect that opens an article's details with its URL and publisher.
 */
package app.category

data class MoveToReadItemDetails(
    val articleId: String,
    val categoryId: String,
    val url: String,
    val publisher: String,
) : CategoryEvent()
