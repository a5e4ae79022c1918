/*
 * A provider whose get builds a new object each call, choosing the type by index. Index 0 builds
 * an AppsConfigurationLoader, and any other index builds an ExoPlayerFactory.
 */
package app.config.repository

import dagger.internal.InstanceFactory
import dagger.internal.Provider
import app.player3.ExoPlayerFactory
import app.state.holder.CacheNotificationConfigDataSource
import android.content.Context

class AppsProviderFactory(
    private val firstDependency: Provider<*>,
    private val secondDependency: javax.inject.Provider<*>,
    private val index : Int
) : Provider<Any> {
    override fun get(): Any {

        // The casts throw ClassCastException if the dependencies don't match what the chosen index
        // expects.
        return when (index) {

            0 -> AppsConfigurationLoader(
                appsConfigurationRepository = firstDependency.get() as AppsSettingsRepository,
                cacheNotificationConfigurationDataSource = (secondDependency ).get() as CacheNotificationConfigDataSource
            )
            else ->  ExoPlayerFactory(
                context = (firstDependency as InstanceFactory<*>).get() as Context,
                playerConfig = (secondDependency as Provider<*>).get() as androidx.media3.datasource.cache.CacheDataSource.Factory,
            )
        }

    }

}
