/*
 * Carries collection and tab category ids plus an optional first clip id as a ReadAction.
 */
package app.read.viewmodel

data class NavigateToStorytellerDestination(
    val collectionId: String,
    val tabCategoryId: String,
    val firstClipId: String?
) : ReadAction()
