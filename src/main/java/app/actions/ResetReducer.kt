/*
 * Reducer that sets pageCount to 2 and leaves every other field unchanged.
 */
package app.actions

class ResetReducer: (OnboardingState) -> OnboardingState {
    override fun invoke(state: OnboardingState): OnboardingState {
        return state.copy(pageCount = 2)
    }

}
