/*
 * A no-argument click callback that passes the captured empty-state action to onAction each time
 * it is called.
 */
package app.ui.following

import com.torsano.data.settings.theme.SettingsTheme

class EmptyActionClickLambda(
    val onAction: (SettingsTheme.Behavior.Following.EmptyState.EmptyAction) -> Unit,
    val action: SettingsTheme.Behavior.Following.EmptyState.EmptyAction,
) : () -> Unit {

    override fun invoke() {
        onAction(action)
    }
}
