/*
 * A watch action that holds a URL and a dark-theme flag, which is true unless the caller sets it.
 */
package app.watch.viewmodel

data class OpenOnCustomTab(
  val isDarkTheme: Boolean = true,
  val url: String
) : WatchAction()
