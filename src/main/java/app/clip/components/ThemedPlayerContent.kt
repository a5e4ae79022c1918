/*
 * Captures eight values and renders ClipFollowableIcon with them when invoked.
 */
package app.clip.components

import androidx.compose.runtime.Composable
import app.clip.tabs.TriggerActionLauncher
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

class ThemedPlayerContent(private val title: String, private val enabled: Boolean, private val selected: Boolean, private val theme: UiTheme.Theme, private val settings: SettingsTheme, private val onClick: TriggerActionLauncher, private val onDismiss: () -> Unit, private val onConfirm: () -> Unit) {
    @Composable
    fun invoke() {
        // The arguments are positional, so their order must match ClipFollowableIcon's parameters.
        // Reordering would silently swap same-typed pairs such as `enabled`/`selected` or
        // `onDismiss`/`onConfirm`.
        ClipFollowableIcon(title, enabled, selected, theme, settings, onClick, onDismiss, onConfirm)
    }
}
