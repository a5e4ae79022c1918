/*
 * Captures the arguments for EmptyContentScreen so the screen can be passed as a no-argument
 * composable. Each composition of content calls it with the same captured values.
 */
package app.ui.following

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

class EmptyContentScreenLambda(
    val modifier: Modifier,
    val buttonsTheme: UiTheme.Theme.ButtonsTheme,
    val onAction: (SettingsTheme.Behavior.Following.EmptyState.EmptyAction) -> Unit,
    val settings: SettingsTheme,
) {

    val content: @Composable () -> Unit = {
        EmptyContentScreen(modifier, buttonsTheme, onAction, settings)
    }
}
