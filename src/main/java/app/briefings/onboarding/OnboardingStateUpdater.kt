package app.briefings.onboarding

import org.orbitmvi.orbit.syntax.IntentContext

/** Mode 0 marks the hero image of the current state as loaded; any other mode does nothing. */
class OnboardingStateUpdater(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(la: Any?): Any? {
        return when (mode) {
            // Only mode 0 produces a state; other modes return Unit instead.
            0 -> ((la as IntentContext<*>).state as BriefingsOnboardingViewState).copy(
                isImageLoaded = true
            )

            else -> Unit
        }
    }
}
