/*
 * Holds composable row content for the empty-state action button: a bold 16 sp Text showing the
 * action's text, cased to match the buttons theme.
 */
package app.ui.following

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.search2.applyButtonTextCase
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

class EmptyActionButtonContent(
    val action: SettingsTheme.Behavior.Following.EmptyState.EmptyAction,
    val buttonsTheme: UiTheme.Theme.ButtonsTheme,
) {

    /**
     * orEmpty turns a null action text into an empty label before casing, so the label never shows
     * the word null.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = applyButtonTextCase(action.text.orEmpty(), buttonsTheme),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
