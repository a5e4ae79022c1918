/*
 * Action that carries a title, url, theme and back-arrow flags, and an optional predefined content
 * id.
 */
package app.briefings6

internal data class OpenWebviewScreen(
  val title: String,
  val isDarkTheme: Boolean,
  val url: String,
  val isBackArrowButtonLayout: Boolean,
  val predefinedContentId: String?,
  val onExitAction: Boolean = true,
) : BriefingsAction() {
  /**
   * Exit status is true by default.
   */
  override fun isExitAction(): Boolean = onExitAction
}
