/*
 * Turns the engagement configuration read from SearchSource into a flow.
 */
package app.onboarding2

import app.notifications.model.EngagementConfigurationModel
import data.remote.SearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EngagementFlowProvider(
    val engagementRepository: SearchSource,
) {
    /**
     * searchHistory() runs when this is called, not when the flow is collected; collectors get
     * that one value, then completion.
     */
    fun observeEngagement(): Flow<EngagementConfigurationModel> {
        return flowOf(engagementRepository.searchHistory())
    }
}
