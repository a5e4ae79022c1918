/*
 * Reads adsConsent once; a non-null value becomes the prompt model through PromptCallback's kind 0
 * branch, and null leaves the state untouched.
 */
package app.notifications.prompt

import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadConfigurationCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke(scope: TelvaRixViewModelScope) = with(scope) {
        viewModel.readConfigurationRepository.adsConsent()?.also {
            reduce(PromptCallback(it, 0) as IntentContext<TelvaRixViewState>.() -> TelvaRixViewState)
        }
    }
}
