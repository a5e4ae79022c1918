package app.config.repository

import app.mapping2.toStory
import app.model2.AppsSettingsModel

/* DomainResult Flow: Cache Settings Configuration */
private suspend fun AppsSettingsRepository2.domainResultFlowInitialFetch() =
    cacheSettingsStore.find()?.let {
        // The banner flag is read on every load. Only a cached configuration produces a result,
        // and no cache gives null.
        it.toStory(
            hasDismissedBanner = preferenceRepository.cacheUserPreferencesDataSource.preferences.getBoolean("apps_settings_info_banner_dismissed", false),
        )
    }

/** The initial fetch of the apps settings flow (BaseNetworkRepository.buildFlow): the cached settings, or null. */
class DomainResultFlowInitialFetch(
    private val repository: AppsSettingsRepository2,
) : suspend () -> AppsSettingsModel? {
    override suspend fun invoke() = repository.domainResultFlowInitialFetch()
}
