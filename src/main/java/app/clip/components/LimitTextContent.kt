/*
 * Returns a composable slot that shows a limit's dialog copy as white headline-small text, and
 * shows empty text when the copy is null.
 */
package app.clip.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torsano.data.settings.theme.SettingsTheme

fun LimitTextContent(
    limit: SettingsTheme.Behavior.FollowableCategoryLimit,
): @Composable () -> Unit =
    {
        Text(
            text = limit.dialogCopy ?: "",
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
