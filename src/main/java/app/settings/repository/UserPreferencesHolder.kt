/*
 * Wraps the user preferences data source so SettingsSyncer can reach its preferences.
 */
package app.settings.repository

import app.state.holder.CacheUserPreferencesDataSource

class UserPreferencesHolder internal constructor(
    internal val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource
)
