/*
 * Events for WebViewModel.dispatch; only ShowProgress carries title, url and progress.
 */
package app.factory2

sealed class WebAction {
	object Start: WebAction()

	object Reload: WebAction()

	data class ShowProgress(val title: String = "", val url: String = "", val progress: Int = 0): WebAction()

	object Confirm: WebAction()

	object Dismiss: WebAction()

	object Refresh: WebAction()
}
