package app.follow

import androidx.compose.runtime.Composable
import app.clip.components.FollowableCategoryLimitDialog
import com.torsano.data.settings.theme.SettingsTheme

/** The per-clip screen's follow-limit dialog: FollowableCategoryLimitDialog. */
@Composable
fun FollowLimitDialog(limit: SettingsTheme.Behavior.FollowableCategoryLimit, onDismiss: () -> Unit, onAction: () -> Unit) =
    FollowableCategoryLimitDialog(limit, onDismiss, onAction)
