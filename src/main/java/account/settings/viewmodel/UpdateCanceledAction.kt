/*
 * Forwards an update cancellation to the in-app updater.
 */
package account.settings.viewmodel

internal suspend fun AccountViewModel.updateCanceled() {
    inAppUpdater.cancelUpdate()
}
