package app.config.repository

import app.mapping2.toStory

/* DomainResult Flow: Cache Settings Configuration */
private suspend fun AppsSettingsRepository2.domainResultFlowInitialFetch() =
    cacheSettingsStore.find()?.let {
        // The banner flag is read on every load. Only a cached configuration produces a result,
        // and no cache gives null.
        it.toStory(
            hasDismissedBanner = preferenceRepository.cacheUserPreferencesDataSource.preferences.getBoolean("apps_settings_info_banner_dismissed", false),
        )
    }
