package app.config.repository

import Hw.a_2
import Sv.b_2
import Sv.d_2
import app.consent4.ServiceFactory
import app.player3.ExoPlayerFactory
import app.state.holder.CacheNotificationConfigDataSource
import android.content.Context

class AppsProviderFactory(
    private val firstDependency: d_2<*>,
    private val secondDependency: a_2<*>,
    private val index : Int
) : d_2<Any> {
    override fun get(): Any {

        // Index 0 builds the configuration loader; any other index builds the player factory, and
        // the dependency casts must match the chosen branch.
        return when (index) {

            0 -> AppsConfigurationLoader(
                appsConfigurationRepository = (firstDependency as ServiceFactory).get() as AppsConfigurationRepository,
                cacheNotificationConfigurationDataSource = (secondDependency ).get() as CacheNotificationConfigDataSource
            )
            else ->  ExoPlayerFactory(
                context = (firstDependency as b_2<*>).a as Context,
                playbackDataSource = (secondDependency as d_2<*>).get() as o8.d_2.a_2,
            )
        }

    }

}
