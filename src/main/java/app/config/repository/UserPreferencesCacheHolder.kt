package app.config.repository

import app.state.holder.CacheUserPreferencesDataSource

/* Holds the user preferences data source */
class UserPreferencesCacheHolder(val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource)
