/*
 * Pairs the engagement configuration with the EvroNo overlay decision. Each Boolean from the
 * overlay use case is wrapped with the configuration read here, while that use case reads its own
 * configuration through a second observeEngagement() call.
 */
package app.onboarding2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetEvroNoConfigurationUseCase(
    val engagementFlow: EngagementFlowProvider,
    val shouldShowEngagementEvroNoOverlayUseCase: ShouldShowEngagementEvroNoOverlayUseCase,
) {
    fun observeEvroNoConfiguration(): Flow<EvroNoConfigurationResponse> {
        // Consecutive responses that are equal by equals are dropped.
        return engagementFlow.observeEngagement()
            .flatMapLatest { config ->
                shouldShowEngagementEvroNoOverlayUseCase()
                    .map {
                        EvroNoConfigurationResponse(it, config)
                    }
            }.distinctUntilChanged()
    }
}
