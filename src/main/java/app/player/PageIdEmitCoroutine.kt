/*
 * Forwards each given string to the view model's events flow, suspending for as long as emit does.
 */
package app.player

class PageIdEmitCoroutine(private val viewModel: StorytellerPlayerViewModel) {

    suspend fun emit(it: String) {
        viewModel.events.emit(it)
    }
}
