/*
 * Three-way switch over one wrapped provider. Index 0 checks for a ContractMarker and returns a
 * new ModifiedPageTransformer. Index 1 wraps a StorytellerApi in an ApiRepository. Any other index
 * reads a CacheAppsConfigurationDataSource and wraps it in a DataSourceCheck. Because one provider
 * feeds all three paths, what it is and what it yields must match the index.
 */
package app.clips.factory

import app.config.DataSourceCheck
import app.contract.ContractMarker
import app.di6.DataSourceProvider
import app.network2.ApiRepository
import app.stories.api.StorytellerApi
import app.state.holder.CacheAppsConfigurationDataSource

/** Provider whose [providerIndex] selects the binding it creates. */
class IndexedProvider(
    private val connCheckScopeProvider: dagger.internal.Provider<*>,
    private val providerIndex: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                // The cast runs even though s is not passed on, so a wrong type throws
                // ClassCastException.
                val s = connCheckScopeProvider.get() as ContractMarker

                ModifiedPageTransformer()
            }
            1 -> {
                val toolbarRepository = connCheckScopeProvider.get() as StorytellerApi
                ApiRepository(toolbarRepository)
            }
            else -> {
                // This path needs the provider object itself to be a DataSourceProvider. Any other
                // provider throws ClassCastException here, before a value is read. The path is
                // reached for index 2 and every value other than 0 or 1.
                val dataSourceScopeProvider = connCheckScopeProvider as DataSourceProvider

                val appsConfigurationDataSource =
                    dataSourceScopeProvider.get() as CacheAppsConfigurationDataSource

                DataSourceCheck(appsConfigurationDataSource)
            }
        }
    }
}
