/*
 * Produces a ValuationRepository from an AdFetcher and a ConfigState by handing both, by name, to
 * CacheModule.provideVeAdSession in the static factory method.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import ads.fetch.AdFetcher
import app.config.state.ConfigState
import app.valuation2.ValuationRepository

class VeAdSessionFactory : Provider<ValuationRepository> {
    companion object {
        @JvmStatic
        fun provideVeAdSession(
            module: CacheModule,
            valuationApi: AdFetcher,
            veAdSessionMemoryDataSource: ConfigState
    ): ValuationRepository{
            return module.provideVeAdSession(valuationApi = valuationApi, veAdSessionMemoryDataSource = veAdSessionMemoryDataSource)
        }

    }

}
