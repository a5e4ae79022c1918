package app.onboarding2

import app.notifications.model.EngagementConfigurationModel

/** Whether the notification permission dialog should show, with the configuration it was decided under. */
data class NotificationStatus(val shouldShow: Boolean, val configuration: EngagementConfigurationModel)
