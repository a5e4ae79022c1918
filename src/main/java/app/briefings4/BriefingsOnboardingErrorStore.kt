/*
 * Records and observes error and success times in AppPreferenceStore. reportError writes the last
 * error message and the time it happened. errorScope pairs those two stored values into one
 * stream. clearErrors writes a success time, and errorFlow observes that same time.
 */
package app.briefings4

import app.briefings5.AppPreferenceStore
import app.datastore.KeyFlow
import app.device.ClockProvider
import data.remote.ErrorSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BriefingsOnboardingErrorStore(
    private val briefingsDataSource: AppPreferenceStore,
    @Suppress("unused")
    clockProvider: ClockProvider,
) : ErrorSource {
    override suspend fun reportError(t: Throwable?) {
        // A null throwable, or one with no message, is stored as an empty string, which matches
        // the default that errorScope observes.
        briefingsDataSource.setValue(AppPreferenceStore.lastErrorMessage, t?.message.orEmpty())
        briefingsDataSource.setValue(AppPreferenceStore.lastErrorTimestamp, System.currentTimeMillis())
    }

    /**
     * combine emits once both sources have a value and emits again when either changes; unset keys
     * read as an empty message and 0L.
     */
    override fun errorScope(): Flow<Pair<String, Long>> =
        combine(
            briefingsDataSource.observeValue(AppPreferenceStore.lastErrorMessage, ""),
            briefingsDataSource.observeValue(AppPreferenceStore.lastErrorTimestamp, 0L),
        ) { message, timestamp -> message to timestamp }

    override fun errorFlow(): KeyFlow<Long> =
        briefingsDataSource.observeValue(AppPreferenceStore.lastSuccessTimestamp, 0L)

    override suspend fun clearErrors() {
        briefingsDataSource.setValue(AppPreferenceStore.lastSuccessTimestamp, System.currentTimeMillis())
    }
}
