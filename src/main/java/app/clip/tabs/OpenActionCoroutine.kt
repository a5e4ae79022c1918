/*
 * Opens an Action as a clip open: builds an OpenSource from the action, the view model's extra
 * params and the default opened reason, then hands it with the activity to the view model's
 * dispatcher provider.
 */
package app.clip.tabs

import android.app.Activity
import app.action.OpenSource
import app.page.loading.DefaultOpenedReason
import com.torsano.domain.entities.Action

@Suppress("unused")
class OpenActionCoroutine(
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
    private val action: Action,
) {

    suspend fun run() {
        val openSource = OpenSource.ClipOpen(
            action = action,
            extras = viewModel.extraParams,
            scope = DefaultOpenedReason.DEFAULT,
        )
        viewModel.dispatcherProvider.handleAction(
            activity = activity,
            source = openSource,
        )
    }
}
