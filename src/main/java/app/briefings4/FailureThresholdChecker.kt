/*
 * Gates briefings on a stored settings tooltip counter and on the entry-point configuration.
 * fetchWithRetry compares the counter with a threshold, fetchResponse increments it, sendRequest
 * saturates it, and fetchPage checks the entry-point flag.
 */
package app.briefings4

import app.briefings5.AppPreferenceStore
import app.result3.DomainResult
import app.result3.FetchPolicy
import app.entrypoints4.EntryPointsModel
import data.remote.BundleSource
import data.remote.NetworkSource
import kotlinx.coroutines.flow.first

class FailureThresholdChecker(
    private val configuration: BundleSource,
    private val dataSource: AppPreferenceStore,
) : NetworkSource {

    /**
     * Reads only the current value, defaulting to 0. With a threshold of 3, counts 0 to 2 pass and
     * 3 fails.
     */
    override suspend fun fetchWithRetry(threshold: Int): Boolean {
        val totalCount =
            dataSource.observeValue(
                key = AppPreferenceStore.settingsTooltipCount,
                defaultValue = 0,
            ).first()
        return totalCount < threshold
    }

    // Saturates the counter so that fetchPage no longer passes for any threshold.
    override suspend fun sendRequest() =
        dataSource.setValue(
            key = AppPreferenceStore.settingsTooltipCount,
            value = Int.MAX_VALUE,
        )

    /**
     * Takes only the first emission for the policy, and any result other than a success value
     * yields false.
     */
    override suspend fun fetchPage(policy: FetchPolicy): Boolean =
        when (val result = configuration.bundleFlow(policy).first()) {
            is DomainResult.Success.Value -> (result.value as EntryPointsModel).entryPointsListModel.isBriefingsEntryPointEnabled()
            else -> false
        }

    override suspend fun fetchResponse() =
        dataSource.incrementSettingsTooltipCount()
}
