/*
 * Side effect carrying a collection id, a tab category id and an optional first clip id.
 */
package app.category

data class NavigateToStorytellerDestination(
    val collectionId: String,
    val tabCategoryId: String,
    val firstClipId: String?,
) : CategoryEvent()
