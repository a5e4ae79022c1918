/*
 * Pairs the settings for the EvroNo screen with those for the notification-permission screen.
 */
package app.notifications.model

data class EngagementConfigurationModel(
    val evroNoScreenModel: EvroNoScreenModel,
    val allowNotificationScreenModel: AllowNotificationScreenModel,
) {

    /**
     * DEFAULT turns the permission screen off and uses the EvroNo defaults, while STAY_INFORMED
     * enables both screens through their preset variants.
     */
    companion object {
        val DEFAULT = EngagementConfigurationModel(
            evroNoScreenModel = EvroNoScreenModel.DEFAULT,
            allowNotificationScreenModel = AllowNotificationScreenModel.DISABLED,
        )
        val STAY_INFORMED =
            EngagementConfigurationModel(
                evroNoScreenModel = EvroNoScreenModel.STAY_INFORMED,
                allowNotificationScreenModel = AllowNotificationScreenModel.ENABLED,
            )
    }
}
