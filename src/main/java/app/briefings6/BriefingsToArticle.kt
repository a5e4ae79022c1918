/*
 * Action that carries an article's id, url, publisher and optional provider.
 */
package app.briefings6

internal data class BriefingsToArticle(
  val id: String,
  val url: String,
  val publisher: String,
  val provider: String?,
  val categoryId: String? = null,
  val onExitAction: Boolean = true
) : BriefingsAction() {
  /**
   * Exit status follows the flag, which is true unless false is passed.
   */
  override fun isExitAction(): Boolean = onExitAction
}
