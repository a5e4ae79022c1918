package analytics.model

import app.feed.ui.ArticleType

/**
 * The article a user tapped on the minus-one screen, as serialized into the click bundle.
 */
data class MinusOneClickedArticle(
    val id: String,
    val title: String,
    val publisherName: String,
    val articleUrl: String,
    val itemType: ArticleType?
)
