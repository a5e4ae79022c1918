/*
 * Collects the in-app updater's state stream and maps each page state to a reducer: idle shows the
 * update snackbar, while error and loading apply their own reducers.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.update.error.UpdateErrorReducer
import app.update.progress.UpdateProgressReducer

internal class ListenForIxreLix(private val viewModel: ReadViewModel) :
    suspend (FlowScope<ReadViewState, ReadAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<ReadViewState, ReadAction>) {
        // collect suspends while the stream runs, so this intent stays active until the flow ends
        // or is cancelled.
        viewModel.inAppUpdater.appUpdateState.collect {
            // Any state other than these three leaves the view state unchanged.
            when (it) {
                PageState.Idle -> scope.reduce(UiStateUpdate(viewModel, 0))
                PageState.Error -> scope.reduce(UpdateErrorReducer(2))
                PageState.Loading -> scope.reduce(UpdateProgressReducer(1))
                else -> {}
            }
        }
    }
}
