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
        // Builds the page view model factory from the fragment's lazily held values (this version's
        // page fragment and factory: ViewModelCreator builds the same thing).
        0 -> ViewModelCreator(source as StoryPageFragment).invoke()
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
