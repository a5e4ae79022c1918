/*
 * Bundles article id, category id, url and publisher into one ReadAction.
 */
package app.read.viewmodel

data class MoveToReadItemDetails(
    val articleId: String,
    val categoryId: String,
    val url: String,
    val publisher: String
) : ReadAction()
