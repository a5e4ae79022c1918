@file:JvmName("NotificationPermissionLauncherBridge")

package app.notification10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin composable form of NotificationPermissionLauncherKt.NotificationPermissionLauncher (Java,
 * takes the Composer by hand); with no view model given, the launcher takes its Hilt view model.
 */
@Composable
internal fun NotificationPermissionLauncher(
    scope: String,
    navigationTabsIndex: Int,
    viewModel: NotificationPermissionLauncherViewModel?,
    postResumeAction: () -> Unit,
) = NotificationPermissionLauncherKt.NotificationPermissionLauncher(
    scope, navigationTabsIndex, viewModel, postResumeAction, currentComposer, 0
)
