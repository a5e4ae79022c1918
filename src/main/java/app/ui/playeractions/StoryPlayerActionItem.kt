package app.ui.playeractions

import androidx.compose.runtime.Composable
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Draws one player action of ActionList: the caption toggle for a SubtitleAction; an absent
 * (null) action draws nothing.
 */
@Composable
fun StoryPlayerActionItem(
    action: Any?,
    theme: UiTheme.Theme,
    settings: SettingsTheme?,
) {
    when (action) {
        is SubtitleAction -> CaptionAction(action = action)
        else -> Unit
    }
}
