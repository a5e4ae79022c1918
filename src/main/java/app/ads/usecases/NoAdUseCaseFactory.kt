/*
 * Provides a new StoryCache on every get call, plus a static factory that builds CacheSettings
 * from the given AppPreferences.
 */
package app.ads.usecases

import app.cache.CacheSettings
import app.datastore.AppPreferences
import app.cache.di.CacheModule

class NoAdUseCaseFactory : dagger.internal.Provider<StoryCache> {

    override fun get(): StoryCache {
        return StoryCache()
    }

    companion object {

        @JvmStatic
        fun createCacheSession(module: CacheModule, cacheSessionDataSource: AppPreferences): CacheSettings {
            return CacheSettings(cacheSessionDataSource)
        }
    }
}
