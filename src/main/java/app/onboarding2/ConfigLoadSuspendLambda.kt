package app.onboarding2

import app.notifications.model.EngagementConfigurationModel
import kotlinx.coroutines.delay

/**
 * Suspends for the delay configured in the engagement configuration of the given pair.
 */
val configLoadSuspendLambda: suspend (Pair<EngagementConfigurationModel, Boolean>) -> Unit = { pair ->
    delay(pair.first.allowNotificationScreenModel.delayBeforeVisibleMs)
}
