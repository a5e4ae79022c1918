package app.onboarding2

import app.notifications.model.EngagementConfigurationModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stream mapper that bundles permission status with config metadata for downstream decisions.
 */
class PermissionDialogFlowMapper<T>(
    private val downstream: FlowCollector<Pair<EngagementConfigurationModel, Boolean>>,
    private val configuration: EngagementConfigurationModel,
) : FlowCollector<Boolean> {

    /**
     * Every emitted status is paired with the same configuration instance given at construction.
     */
    override suspend fun emit(value: Boolean) {
        downstream.emit(
            Pair(configuration, value)
        )
    }
}
