package app.briefings.onboarding

import mvi.ActionState

/** Mode 0 clears the campaign type of the current state; any other mode does nothing. */
class OnboardingStateUpdater(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(la: Any?): Any? {
        return when (mode) {
            // Only mode 0 produces a state; other modes return Unit instead.
            0 -> ((la as ActionState).state as BriefingsOnboardingState).copy(
                campaignType = null
            )

            else -> Unit
        }
    }
}
