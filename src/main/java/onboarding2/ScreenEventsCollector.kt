package onboarding2

import app.flow.shared.TriggerEvent

/**
 * OnboardingViewModel's collector of the SDK's shared screen events. The one event sent there is
 * the request to dismiss the open player (TriggerEvent, from Storyteller.dismissPlayer); on it the
 * onboarding screen closes as it does when the user completes it. Other events are ignored.
 */
internal class ScreenEventsCollector(private val viewModel: OnboardingViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is TriggerEvent) viewModel.uiState.postValue(OnboardingCompleted)
    }
}
