/*
 * Builds one of two dependencies from a wrapped provider, chosen by an integer id: id 0 wraps the
 * provided user preferences data source in a holder, and any other id creates the network data
 * source from the provided Retrofit instance.
 */
package app.config.repository

import app.network.AppsSettingConfigurationNetworkDataSource
import app.state.holder.CacheUserPreferencesDataSource
import dagger.internal.Provider
import retrofit2.Retrofit

class AppsSettingsProviderFactory<T : Any>(
    private val provider: javax.inject.Provider<*>,
    private val providerId: Int,
) : Provider<T> {

    /**
     * The result is cast to T without a check, so the caller must pair each id with the matching
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (providerId) {
            0 -> {
                UserPreferencesCacheHolder(cacheUserPreferencesDataSource = provider.get() as CacheUserPreferencesDataSource)
            }
            else -> {
                // Any id other than 0 lands here, so the wrapped provider must yield a Retrofit
                // instance or the cast throws.
                Retrofit::class.java
                    .cast((provider as Provider<*>).get())
                    .create(AppsSettingConfigurationNetworkDataSource::class.java)
            }
        } as T
}
