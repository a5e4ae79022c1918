@file:Suppress("INVISIBLE_REFERENCE")
package account.settings.view

import androidx.compose.runtime.Composer
import app.notification10.NotificationPermissionLauncherKt
import app.notification10.NotificationPermissionLauncherViewModel

/**
 * Restart block for NotificationPermissionLauncher, re-invoking it with the same arguments.
 */
internal class RestartGroupLambda(
    private val permission: String,
    private val requestCode: Int,
    private val viewModel: NotificationPermissionLauncherViewModel?,
    private val onResult: (() -> Unit)?,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, p1: Int) {
        NotificationPermissionLauncherKt.NotificationPermissionLauncher(permission, requestCode, viewModel, onResult, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
