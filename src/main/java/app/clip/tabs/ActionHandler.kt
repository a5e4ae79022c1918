/*
 * Wraps the view model's action handling as a function of one Action, with the activity bound at
 * construction.
 */
package app.clip.tabs

import android.app.Activity
import com.torsano.domain.entities.Action

@Suppress("unused")
class ActionHandler(
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity
) : Function1<Action, Unit> {

    override fun invoke(p1: Action) {
        viewModel.handleAction(activity = activity, action = p1)
    }
}
