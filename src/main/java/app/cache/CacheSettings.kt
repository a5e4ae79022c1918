package app.cache

import app.datastore.AppPreferences

class CacheSettings(val cacheSessionDataSource: AppPreferences)
