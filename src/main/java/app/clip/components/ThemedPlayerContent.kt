package app.clip.components

import androidx.compose.runtime.Composable
import app.clip.tabs.TriggerActionLauncher
import app.player4.CategoryFollowAction
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Holds every argument so ClipFollowableIcon can be drawn later with the values captured here.
 */
class ThemedPlayerContent(private val title: String, private val enabled: Boolean, private val selected: Boolean, private val theme: UiTheme.Theme, private val settings: SettingsTheme, private val onClick: TriggerActionLauncher, private val onDismiss: CategoryFollowAction, private val onConfirm: () -> Unit) {
    @Composable
    fun invoke() {
        ClipFollowableIcon(title = title, enabled = enabled, selected = selected, theme = theme, settings = settings, onClick = onClick, onDismiss = onDismiss, onConfirm = onConfirm)
    }
}
