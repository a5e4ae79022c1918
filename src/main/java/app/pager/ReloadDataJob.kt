package app.pager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads clip status data on the IO dispatcher */
private class ReloadDataJob(
    private val viewModel: StoryViewModel2
) {
    /**
     * The provider is created on the calling thread; only load() runs on IO.
     */
    suspend fun run() {
        val statusProvider = viewModel.clipStatusProvider.value
        withContext(Dispatchers.IO) {
            statusProvider.load()
        }
    }
}
