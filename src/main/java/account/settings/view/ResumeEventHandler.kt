/*
 * A lifecycle callback that reacts only to ON_RESUME. It refreshes a shared Compose state holding
 * whether notifications are enabled, then reports the change to the view model.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.NotificationPermissionsChangedAction
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

private class ResumeEventHandler constructor(
    private val resumedState: MutableState<Boolean>,
    private val viewModel: AccountViewModel
) : (
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event,
) -> Unit {

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Remember the last known permission state before refreshing it.
                val previous = resumedState.value
                resumedState.value = viewModel.notificationsEnabled()
                // The action gets the value from before this resume, so old and new are both
                // available, e.g. previous false while resumedState now holds true.
                viewModel.launchAction(NotificationPermissionsChangedAction(viewModel = viewModel, previous = previous))
            }

            else -> Unit
        }
    }
}
