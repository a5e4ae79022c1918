package app.follow

import androidx.compose.runtime.Composable
import app.clip.components.FollowableCategoryLimitDialog
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.Action

/** The per-clip screen's follow-limit dialog: FollowableCategoryLimitDialog, whose action runs [onAction]. */
@Composable
fun FollowLimitDialog(limit: SettingsTheme.Behavior.FollowableCategoryLimit, onDismiss: () -> Unit, onAction: () -> Unit) =
    FollowableCategoryLimitDialog(limit, onDismiss) { _: Action -> onAction() }
