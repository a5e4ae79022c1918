/*
 * Groups briefing UI texts with the nested popup and settings-cog models and a notification title
 * and subtitle.
 */
package briefing

data class BriefingsUIConfigurationModel(
    val title: String,
    val ctaLabel: String,
    val popupModel: BriefingsPopupConfigurationModel,
    val settingsCogModel: BriefingsSettingsCogConfigurationModel,
    val notificationTitle: String,
    val notificationSubtitle: String
)
