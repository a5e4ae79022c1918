package app.configuration.repository

import app.appconfiguration.AppConfigurationDaos
import app.navbar.NavigationBarConfigurationEntity
import app.result3.DomainResult
import data.remote.SyncRepository
import data.remote.ThemeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Checks the locally cached configuration entries and triggers a sync via
 * [SyncRepository] when any of them is missing.
 */
class AppConfigurationCacheRepositoryImpl(
    val configSources: SyncRepository,
    val dataSources: AppConfigurationDaos
) : ThemeSource {

    /**
     * The null-or-empty fallback is applied after mapping, so a configuration whose items map to
     * nothing still yields the default model.
     */
    override fun themeFlow(): AddDefaultsFlow {
        return (dataSources.navigationBarConfigurationDao.store as Flow<NavigationBarConfigurationEntity?>)
            .let(::NavigationBarConfigFlow)
            .let(::AddDefaultsFlow)
    }

    /**
     * Reads every cached configuration entry. If any of them is missing (null),
     * the sync repository is invoked.
     */
    override suspend fun loadTheme(): DomainResult<*> {
        // Each first() suspends until its DAO flow emits once; an entry with no emission blocks
        // the whole check.
        val videoConfig = dataSources.videoConfigurationDao.dataStore.first()
        val taboolaConfig = dataSources.taboolaConfigurationDao.state.first()
        val readConfig = dataSources.readConfigurationDao.observeReadConfiguration().first()
        // This is the value returned by the call itself, not a first() of a flow, so the null test
        // below applies to that value.
        val watchConfig = dataSources.watchConfigurationDao.await()

        val adsConfigFlow = dataSources.adsConfigurationDao.getAdsConfiguration()
        val adsConfig = adsConfigFlow.first()

        val googleAdsFlow = dataSources.preloadingGoogleAdsDao.observeAll()
        // firstOrNull() returns null when the flow completes without emitting, which also counts
        // as missing below.
        val googleAds = googleAdsFlow.firstOrNull()

        val navBarConfigFlow = dataSources.navigationBarConfigurationDao.store
        val navBarConfig = navBarConfigFlow.first()

        // If any required local configuration is missing, trigger a sync
        if (videoConfig == null || taboolaConfig == null || readConfig == null ||
            watchConfig == null || adsConfig == null || googleAds == null ||
            navBarConfig == null
        ) {
            // Sync runs at most once per call, however many entries are missing.
            configSources.runSync()
        }

        // Success is returned whether or not a sync ran; sync failures are not reported here.
        return DomainResult.Success.Empty<Unit>()
    }
}
