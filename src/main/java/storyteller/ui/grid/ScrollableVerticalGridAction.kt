/*
 * Callback that runs gridAction, then scrolls the grid back to the top.
 */
package storyteller.ui.grid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollableVerticalGridAction(
    private val gridAction: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: GridScrollState
) : () -> Unit {
    override fun invoke() {
        gridAction.invoke()
        // launch returns at once, so invoke does not wait for the scroll.
        coroutineScope.launch {
            ScrollableVerticalGridEffect(state)
        }
    }
}
