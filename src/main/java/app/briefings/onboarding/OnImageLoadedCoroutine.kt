/*
 * Applies ShowFinishButtonReducer with argument 1 to the onboarding state.
 */
package app.briefings.onboarding

internal class OnImageLoadedCoroutine {

    suspend operator fun BriefingsOnboardingScope.invoke() {
        reduce(ShowFinishButtonReducer(1))
    }
}
