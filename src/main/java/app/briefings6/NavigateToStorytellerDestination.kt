/*
 * Action that names a collection and tab category, with an optional first clip.
 */
package app.briefings6

internal data class NavigateToStorytellerDestination(
  val collectionId: String,
  val tabCategoryId: String,
  val firstClipId: String?
) : BriefingsAction()
