/*
 * Pairs an optional icon URL with an optional panel message.
 */
package app.settings7

data class AppsSettingsInfoPanelEntity(
    @JvmField val iconUrl: String?,
    @JvmField val message: String?
)
