/*
 * Sealed reducer actions typed as (Any) -> Any, each casting its stored value back to its subclass
 * type. UpdateState copies the screen model into the overlay state, while OpenPrivacyPolicyAction
 * hands a fixed URL to its value and returns Unit.
 */
package app.onboarding

import org.orbitmvi.orbit.syntax.IntentContext
import app.notifications.model.EngagementConfigurationModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0_2

internal sealed class ReducerAction (protected val value: Any) : (Any) -> Any {

    class UpdateState(value: EngagementConfigurationModel) : ReducerAction(value) {
        override fun invoke(p1: Any): Any {
            // Throws ClassCastException unless p1 is an IntentContext whose state is
            // EvroNoOverlayViewState.
            return ((p1 as IntentContext<*>).state as EvroNoOverlayViewState).copy(
                evroNoScreenModel = (value as EngagementConfigurationModel).evroNoScreenModel
            )
        }
    }

    class OpenPrivacyPolicyAction(value: m0_2) : ReducerAction(value) {
        companion object {
            private const val PRIVACY_POLICY_URL = "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html"
        }

        override fun invoke(p1: Any): Any {
            (value as m0_2).a(PRIVACY_POLICY_URL)
            return Unit
        }
    }
}
