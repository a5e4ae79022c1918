/*
 * Sends the shared EmptyViewModelFactory instance on the view model's paging event flow.
 */
package app.tv.clips

internal class ClipTvStateEmitter(private val viewModel: ClipTvViewModel) {
    suspend fun emit() {
        viewModel.pagingEvents.emit(EmptyViewModelFactory.INSTANCE)
    }
}
