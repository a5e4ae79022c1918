package appssettings

/**
 * The mode of the apps settings screen: Select writes a new toolbar out at once, Reset waits
 * (AppsSettingsViewModel.updateScreenState and its callers).
 */
sealed class InteractiveMode {
    object Select : InteractiveMode()

    object Reset : InteractiveMode()
}
