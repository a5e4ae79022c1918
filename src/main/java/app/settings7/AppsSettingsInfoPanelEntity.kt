package app.settings7

/**
 * Icon location and message text for the settings info panel.
 */
data class AppsSettingsInfoPanelEntity(
    val iconURL: String,
    val message: String
)
