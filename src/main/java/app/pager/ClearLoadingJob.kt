package app.pager

/** Resets the pending flag of the story view model */
internal class ClearLoadingJob(
    private val viewModel: StoryViewModel
) {
    /**
     * Plain write to the state flow; collectors see false only if it was true before.
     */
    suspend fun run() {
        viewModel.viewModelArgs.pendingFlag.value = false
    }
}
