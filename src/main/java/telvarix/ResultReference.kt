/*
 * Forwards each selected opt-in option, unchanged, to the callback's
 * onNotificationOptInOptionSelected and adds no handling of its own.
 */
package telvarix

import app.notifications.prompt.ActionsCallback
import app.notifications4.NotificationsOptInOption

/**
 * Handles the selection of an opt-in option.
 */
class ResultReference(
    private val viewModel: ActionsCallback
) : Function1<NotificationsOptInOption, Unit> {
    override fun invoke(option: NotificationsOptInOption) {
        viewModel.onNotificationOptInOptionSelected(option)
    }
}
