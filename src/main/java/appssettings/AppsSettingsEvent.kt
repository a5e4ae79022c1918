package appssettings

/**
 * One-off side effects the apps settings screen sends to its activity through the view model's
 * events channel.
 */
interface AppsSettingsEvent {
    object Close : AppsSettingsEvent
    object ShowError : AppsSettingsEvent
    object OpenNotifications : AppsSettingsEvent
    object Launch : AppsSettingsEvent
    object Finish : AppsSettingsEvent
    object BackPressed : AppsSettingsEvent
}
