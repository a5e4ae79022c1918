/*
 * Builds an AdsKeyValuePairsRepositoryImpl for Dagger by getting two dependencies from their
 * providers and handing them to CacheModule. get() resolves the providers itself, while the static
 * provideAdKeyValuePairs takes values that are already resolved; both paths end in the same module
 * call.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.ads.repository.AdsKeyValuePairsRepositoryImpl
import app.appconfiguration.AppConfigurationDaos
import data.remote.AdTrackerSource

class AdKeyValuePairsFactory(
    private val module: CacheModule,
    private val appConfigurationDaosProvider: Provider<AppConfigurationDaos>,
    private val adsKeyValuePairsCacheRepositoryProvider: Provider<AdTrackerSource>
) : Provider<AdsKeyValuePairsRepositoryImpl> {
    /**
     * Each call asks both providers again, so the result is shared only as far as those providers
     * share it.
     */
    override fun get(): AdsKeyValuePairsRepositoryImpl =
        provideAdKeyValuePairs(
            module,
            appConfigurationDaosProvider.get(),
            adsKeyValuePairsCacheRepositoryProvider.get()
        )

    companion object {
        @JvmStatic
        fun provideAdKeyValuePairs(
            module: CacheModule,
            appConfigurationDaos: AppConfigurationDaos,
            adsKeyValuePairsCacheRepository: AdTrackerSource
        ): AdsKeyValuePairsRepositoryImpl{
            return module.provideAdKeyValuePairs(
                appConfigurationDaos = appConfigurationDaos, adsKeyValuePairsCacheRepository = adsKeyValuePairsCacheRepository
            )
        }

    }

}
