package app.briefings.onboarding

import org.orbitmvi.orbit.syntax.IntentContext

/** Mode 0 clears the campaign type of the current state; any other mode does nothing. */
class OnboardingStateUpdater(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(la: Any?): Any? {
        return when (mode) {
            // Only mode 0 produces a state; other modes return Unit instead.
            0 -> ((la as IntentContext<*>).state as BriefingsOnboardingViewState).copy(
                campaignType = null
            )

            else -> Unit
        }
    }
}
