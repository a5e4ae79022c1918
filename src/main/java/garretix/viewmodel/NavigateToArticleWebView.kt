/*
 * A navigate event carrying the article id, category id, URL and publisher.
 */
package garretix.viewmodel

data class NavigateToArticleWebView(
    val articleId: String,
    val categoryId: String,
    val url: String,
    val publisher: String,
) : NavigateEvent()
