package app.settings6

import kotlin.coroutines.Continuation

/**
 * The work of the toolbar turn-off dialog's left action (DismissAndSubmitListener), launched in the
 * settings view model's scope: the user confirmed turning the toolbar notification off.
 */
class LaunchInScopeLambda(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.turnOffDialogYesClicked()
}
