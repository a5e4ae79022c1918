/*
 * Each invocation launches a new ClipsSuspendAction on the scope for the given pager.
 */
package app.clip.list

import app.player.ClipsSuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.ClipPager

class ReloadAction(
    val repository: ClipPager,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ClipsSuspendAction(repository, null, 1))
    }
}
