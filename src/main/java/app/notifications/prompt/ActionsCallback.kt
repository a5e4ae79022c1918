package app.notifications.prompt

import app.notifications4.NotificationsOptInOption
import kotlinx.coroutines.Job

interface ActionsCallback {
    fun onNotificationOptInOptionSelected(notificationsOptInOption: NotificationsOptInOption): Job
}
