/*
 * Builds one ad dependency from two injected providers, picked by switchId: 0 gives a Storyteller
 * ad remote data source over the API and user service, and any other value gives a priority data
 * source factory at download priority.
 */
package app.ads4

import app.stories.api.StorytellerApi
import androidx.media3.common.PriorityTaskManager
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.PriorityDataSource
import providers.UserService
import dagger.internal.Provider

class AdsDependencyProvider(
    private val primaryProvider: Provider<out Any>,
    private val secondaryProvider: Provider<out Any>,
    private val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            // Each get() builds a new object, and a provider holding another type makes its cast
            // throw ClassCastException.
            0 -> StorytellerAdRemoteDataSourceImpl(
                primaryProvider.get() as StorytellerApi,
                secondaryProvider.get() as UserService
            )

            else -> PriorityDataSource.Factory(
                primaryProvider.get() as DefaultHttpDataSource.Factory,
                secondaryProvider.get() as PriorityTaskManager,
                androidx.media3.common.C.PRIORITY_DOWNLOAD
            )
        }
    }
}
