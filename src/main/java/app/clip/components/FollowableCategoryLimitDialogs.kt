package app.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.Action

/**
 * The follow-limit dialog (FollowableCategoryLimitDialogKt): the limit's dialog action button runs
 * [onAction] with the limit's action.
 */
@Composable
fun FollowableCategoryLimitDialog(
    limit: SettingsTheme.Behavior.FollowableCategoryLimit,
    onDismiss: () -> Unit,
    onAction: (Action) -> Unit,
) {
    FollowableCategoryLimitDialogKt.FollowableCategoryLimitDialog(limit, onDismiss, onAction, currentComposer, 0)
}
