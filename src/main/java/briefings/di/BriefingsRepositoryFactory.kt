/*
 * Creates a BriefingsRepositoryImpl from three dependencies: a preference store, a model
 * repository and a remote cache store, which CacheModule.provideBriefingsRepository combines.
 * get() resolves each provider in declaration order and passes the results by position to the
 * static method, which forwards them by name.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.briefing.typetokens.RemoteCacheStore
import app.briefings4.BriefingsRepositoryImpl
import app.briefings5.AppPreferenceStore
import data.remote.ModelRepository

class BriefingsRepositoryFactory(
    private val module: CacheModule,
    private val briefingsDataSourceProvider: Provider<AppPreferenceStore>,
    private val briefingsConfigurationRepositoryProvider: Provider<ModelRepository>,
    private val remoteConfigProvider: Provider<RemoteCacheStore>
) : Provider<BriefingsRepositoryImpl> {
    /**
     * A new value is fetched from every provider on each call, and this factory keeps no result
     * between calls.
     */
    override fun get(): BriefingsRepositoryImpl {
        return provideBriefingsRepository(
            module,
            briefingsDataSourceProvider.get(),
            briefingsConfigurationRepositoryProvider.get(),
            remoteConfigProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun provideBriefingsRepository(
            module: CacheModule,
            briefingsDataSource: AppPreferenceStore,
            briefingsConfigurationRepository: ModelRepository,
            remoteConfig: RemoteCacheStore
        ): BriefingsRepositoryImpl{
            return module.provideBriefingsRepository(
                briefingsDataSource = briefingsDataSource,
                briefingsConfigurationRepository = briefingsConfigurationRepository,
                remoteConfig = remoteConfig
            )
        }

    }

}
