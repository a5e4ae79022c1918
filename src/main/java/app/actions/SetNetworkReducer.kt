package app.actions

/** Sets the onboarding state's network availability to the connectivity read at the retry tap. */
class SetNetworkReducer(private val isConnected: Boolean) : (OnboardingState) -> OnboardingState {
    override fun invoke(state: OnboardingState) = state.copy(isNetworkAvailable = isConnected)
}
