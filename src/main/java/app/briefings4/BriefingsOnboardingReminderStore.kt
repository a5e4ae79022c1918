/*
 * Exposes the stored count of screen-offs since the last briefing as a flow that defaults to 0,
 * and raises that count by one through the store each time toggleFavorite is called.
 */
package app.briefings4

import app.briefings5.AppPreferenceStore
import data.remote.FavoriteSource
import app.datastore.KeyFlow

class BriefingsOnboardingReminderStore(
    private val briefingsDataSource: AppPreferenceStore,
) : FavoriteSource {
    override fun favoritesFlow(): KeyFlow<Long> {
        return briefingsDataSource.observeValue(AppPreferenceStore.screenOffsFromLastBriefing, 0L)
    }

    override suspend fun toggleFavorite() {
        briefingsDataSource.incrementScreenOffsFromLastBriefing()
    }
}
