package app.notifications.prompt

internal class LoadConfigurationCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke(scope: TelvaRixViewModelScope) = with(scope) {
        // A null result skips the reduce, so state stays at EMPTY.
        viewModel.readConfigurationRepository.adsConsent()?.also {
            reduce(PromptCallback(it, 0))
        }
    }
}
