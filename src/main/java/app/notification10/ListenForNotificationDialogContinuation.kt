/*
 * Collects the boolean stream from the onboarding use case and reduces each emission into a new
 * view state, so the screen's enabled flag follows the latest value.
 */
package app.notification10

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<NotificationPermissionLauncherViewState, Any>.listenForNotificationDialog(
    viewModel: NotificationPermissionLauncherViewModel,
) {
    viewModel.notificationStore.notificationUseCase()
        .collect(DialogVisibilityCollector(this))
}

private class DialogVisibilityCollector(
    private val scope: SimpleSyntax<NotificationPermissionLauncherViewState, Any>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean emission makes this cast throw and ends the collection.
        scope.reduce(ReduceEnabledAction(value as Boolean))
    }
}
