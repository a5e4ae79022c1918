package app.onboarding2

import app.notifications.model.EngagementConfigurationModel

/**
 * Holds retrieved configuration, and whether a stay informed screen should be displayed or not
 */
data class EvroNoConfigurationResponse(
    val shouldShowEvroNoScreen: Boolean,
    val engagementConfigurationModel: EngagementConfigurationModel,
)
