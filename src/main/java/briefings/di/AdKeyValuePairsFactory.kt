package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.ads.repository.AdsKeyValuePairsRepositoryImpl
import app.appconfiguration.AppConfigurationDaos
import data.remote.AdTrackerSource

class AdKeyValuePairsFactory : Provider<AdsKeyValuePairsRepositoryImpl> {
    companion object {
        @JvmStatic
        fun provideAdKeyValuePairs(
            module: CacheModule,
            appConfigurationDaos: AppConfigurationDaos,
            adsKeyValuePairsCacheRepository: AdTrackerSource
        ): AdsKeyValuePairsRepositoryImpl{
            // Pure delegation: the configuration DAOs and the key-value cache are handed to the
            // module unchanged.
            return module.provideAdKeyValuePairs(
                appConfigurationDaos = appConfigurationDaos, adsKeyValuePairsCacheRepository = adsKeyValuePairsCacheRepository
            )
        }

    }

}
