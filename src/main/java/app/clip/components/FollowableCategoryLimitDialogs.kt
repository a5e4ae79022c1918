package app.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.torsano.data.settings.theme.SettingsTheme

/**
 * The follow-limit dialog (FollowableCategoryLimitDialogKt) for a caller whose action takes no
 * argument: the limit's dialog action button runs [onAction].
 */
@Composable
fun FollowableCategoryLimitDialog(
    limit: SettingsTheme.Behavior.FollowableCategoryLimit,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
) {
    FollowableCategoryLimitDialogKt.FollowableCategoryLimitDialog(limit, onDismiss, { _: Any? -> onAction() }, currentComposer, 0)
}
