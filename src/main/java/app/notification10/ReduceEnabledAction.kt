/*
 * A reducer that turns one emitted flag into a replacement view state.
 */
package app.notification10

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceEnabledAction(private val enabled: Boolean) :
    (SimpleContext<NotificationPermissionLauncherViewState>) -> NotificationPermissionLauncherViewState {

    override fun invoke(
        actionState: SimpleContext<NotificationPermissionLauncherViewState>,
    ): NotificationPermissionLauncherViewState {
        // The current state is ignored and the result depends only on enabled, so each emission
        // fully replaces the state.
        return NotificationPermissionLauncherViewState(enabled)
    }
}
