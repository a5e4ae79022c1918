package app.network

/**
 * Retrofit service for the apps settings configuration; AppsSettingsProviderFactory only creates it.
 */
interface AppsSettingConfigurationNetworkDataSource
