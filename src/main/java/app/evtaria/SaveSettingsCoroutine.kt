/*
 * Sends the view model's current item list to syncSelectedTopics.
 */
package app.evtaria

class SaveSettingsCoroutine(private val viewModel: ZalmeBexViewModel) {
	suspend operator fun invoke() {
		val item = viewModel.state.value.itemList
		viewModel.repository.syncSelectedTopics(item)
	}
}
