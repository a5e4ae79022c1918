/*
 * Shows a text button for the follow-limit dialog action when the limit has one that converts to
 * an Action; the label falls back to OK, and a click passes the Action to onAction.
 */
package app.clip.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.Action
import unfollow.ButtonColors

@Composable
internal fun FollowableCategoryLimitContent(
    limit: SettingsTheme.Behavior.FollowableCategoryLimit,
    onAction: (Action) -> Unit
) {
    // Nothing is drawn when dialogAction is null or toAction returns null.
    limit.dialogAction?.toAction(false)?.let { action ->
        val actionInvoker = remember(onAction, action) {
            // Remembered on onAction and action, so the same click handler instance is reused
            // until either one changes.
            ActionInvoker2(onAction, action)
        }
        TextButton(
            onClick = actionInvoker,
            content = {
                Text(
                    text = action.title ?: "OK",
                    color = ButtonColors.textColor,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        )
    }
}
