/*
 * Bundles an article's image, credit, URL and its publisher model.
 */
package app.models

data class ArticleInfoModel(
    val articleImageCredit: String,
    val articleImageUrl: String,
    val articleUrl: String,
    val publisher: PublisherModel
)
