/*
 * Lays out a player's actions as a fixed-width vertical strip, passing each one with the shared
 * theme and settings to StoryPlayerActionItem.
 */
package app.ui.playeractions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
fun ActionList(
    actions: StoryPlayerActions,
    theme: UiTheme.Theme, settings: SettingsTheme?
) {
    // Items are centred in 48 dp, spaced 12 dp apart, with 5 dp below the last.
    Column(
        modifier = Modifier
            .width(48.dp)
            .wrapContentHeight()
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items follow list order; an empty list leaves only the padding.
        actions.actions.forEach { action ->
            StoryPlayerActionItem(action = action, theme = theme, settings = settings)
        }
    }
}
