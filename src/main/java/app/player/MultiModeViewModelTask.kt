package app.player

import app.ui.components.BoolHolder
import com.torsano.ui.link.LinkActivity

/**
 * Task whose result depends on `mode`.
 */
class MultiModeViewModelTask(
    val source: Any,
    val mode: Int,
) : () -> Any? {
    /**
     * Uses mode 3, which falls to the else branch and invokes the callback with null.
     */
    constructor(callback: (Any?) -> Unit) : this(callback, 3)

    override fun invoke(): Any? = when (mode) {
        // Builds the page view model factory from the fragment's lazily held values; reading each
        // value forces its initialization here.
        0 -> {
            val factory = (source as PlaybackFragment).viewModelFactory
            val dataSource = source.dataSource.value
            val viewModel = source.storyViewModelLazy.value
            val storyId = source.storyId.value
            val pageId = source.pageId.value
            val scope = source.scope.value
            val payload = source.extras.value
            StoryPageViewModel.factory(
                factory,
                dataSource,
                viewModel,
                storyId,
                pageId,
                scope,
                payload,
            )
        }
        // Runs the holder's action and returns Unit rather than the action's result.
        1 -> {
            (source as BoolHolder).callback.invoke()
            Unit
        }
        // Mode 2 exposes the activity's default creation extras; any other mode runs the callback.
        2 -> (source as com.torsano.ui.link.LinkActivity).defaultViewModelCreationExtras
        else -> (source as (Any?) -> Unit).invoke(null)
    }
}
