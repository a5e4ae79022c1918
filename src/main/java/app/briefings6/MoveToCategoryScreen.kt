/*
 * Action that opens a category screen by its id and title.
 */
package app.briefings6

internal data class MoveToCategoryScreen(
  val categoryTitle: String,
  val categoryId: String,
  val onExitAction: Boolean = true
) : BriefingsAction() {
  /**
   * Exit status is true unless false is passed.
   */
  override fun isExitAction(): Boolean = onExitAction
}
