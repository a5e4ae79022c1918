/*
 * Invoked with no arguments, it hands the current clip's category action to the view model, if
 * there is one.
 */
package app.clip.tabs

import android.app.Activity
import androidx.compose.runtime.MutableState

class CategoryActionLambda(
    private val state: MutableState<ClipTabsState>,
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // If the clip, its category or the action is missing, the call does nothing.
        val current = state.value.currentClip ?: return
        val category = current.firstClipCategory ?: return
        val action = category.action ?: return
        viewModel.handleAction(activity, action)
    }
}
