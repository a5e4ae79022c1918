package app.mapper2

/**
 * Ids of the settings rows that the app adds itself (not from the settings configuration): the
 * installation id and version info rows, and the postfix of a switch row's id.
 */
enum class SettingsIds(val parameter: String) {
    ID_SETTINGS_INFO_INSTALLATION_ID("settings_info_installation_id"),
    ID_SETTINGS_INFO_VERSION("settings_info_version"),
    POSTFIX_SWITCH_INFO_ID("_switch_info"),
}
