/*
 * Carries a url; isDarkTheme has a default and comes first, so url alone must be passed by name.
 */
package app.briefings6

internal data class OpenOnCustomTab(
  val isDarkTheme: Boolean = true,
  val url: String,
) : BriefingsAction()
