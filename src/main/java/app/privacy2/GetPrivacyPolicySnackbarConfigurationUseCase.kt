/*
 * Builds the privacy policy snackbar state for three screen placements. getSnackbarMessage picks
 * the disclaimer text from the ads session configuration. Each placement flow combines that
 * one-shot message with visibility flags from TopicSource, and the overlay also uses the
 * engagement state. The snackbar is marked visible only when every flag for its placement is true
 * and the message is non-empty. refreshCacheSession forwards to TopicSource.saveTopics.
 */
package app.privacy2

import app.models.ReadConfigurationModel
import app.notifications.model.PrivacyPolicySnackbarModel
import app.onboarding2.EngagementFlowProvider
import app.result3.DomainResult
import app.usecase.ReadConfigurationUseCase
import data.remote.TopicSource
import privacy.ConsentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetPrivacyPolicySnackbarConfigurationUseCase(
    private val cacheSessionRepository: TopicSource,
    private val policyRepository: ReadConfigurationUseCase,
    private val cmp: ConsentManager,
    private val stateProvider: EngagementFlowProvider,
) {
    // Disclaimer text from the current configuration, or empty when no configuration is available.
    suspend fun getSnackbarMessage() =
        when (val value = policyRepository.readConfigurationRepository.adsSession().first() as DomainResult<ReadConfigurationModel>) {
            is DomainResult.Success.Empty, is DomainResult.Failure -> ""
            is DomainResult.Success.Value -> {
                // Only an explicit true from loadConsent selects the CCPA text. False or null
                // falls back to the standard disclaimer.
                when {
                    cmp.loadConsent() == true -> value.value.privacyPolicyCCPADisclaimerText
                    else -> value.value.privacyPolicyDisclaimerText
                }
            }
        }

    suspend fun refreshCacheSession() {
        cacheSessionRepository.saveTopics()
    }

    /**
     * Each message flow emits a single value, so every model keeps that first message while the
     * flag flows go on updating visibility. combine produces nothing until every source has
     * emitted at least once.
     */
    fun observeSnackbarConfiguration(target: SnackbarPlacement): Flow<PrivacyPolicySnackbarModel> =
        when (target) {
            // The overlay needs both topic flags, privacyPolicyEnabled from the engagement model
            // and a non-empty message before it can show.
            SnackbarPlacement.STAY_INFORMED_OVERLAY ->
                combine(
                    combine(
                        cacheSessionRepository.topicFlow(),
                        cacheSessionRepository.topicTitles(),
                    ) { first, second -> first as Boolean && second as Boolean },
                    flow<String> { emit(getSnackbarMessage()) },
                    stateProvider.observeEngagement(),
                ) { canShow, message, engaged ->
                    PrivacyPolicySnackbarModel(canShow && engaged.evroNoScreenModel.privacyPolicyEnabled && message.isNotEmpty(), message)
                }
            // The feed uses the same two topic flags as the overlay but has no engagement check.
            SnackbarPlacement.FEED ->
                combine(
                    combine(
                        cacheSessionRepository.topicFlow(),
                        cacheSessionRepository.topicTitles(),
                    ) { first, second -> first as Boolean && second as Boolean },
                    flow<String> { emit(getSnackbarMessage()) },
                ) { canShow, message -> PrivacyPolicySnackbarModel(canShow && message.isNotEmpty(), message) }
            // Only topicTitles gates this placement. For example, true with an empty message still
            // yields a hidden model carrying empty text.
            SnackbarPlacement.BRIEFINGS ->
                combine(
                    cacheSessionRepository.topicTitles(),
                    flow<String> { emit(getSnackbarMessage()) },
                ) { canShow, message -> PrivacyPolicySnackbarModel(canShow as Boolean && message.isNotEmpty(), message) }
        }
}
