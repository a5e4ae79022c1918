/*
 * Wraps one captured value and a kind number that picks between two one-argument functions. Kind 0
 * is a map-entry predicate that is true when the TaboolaSlot key's screen name equals the captured
 * string. Any other kind reads the ReadViewState from an Orbit IntentContext and returns a copy
 * with its engagement host state updated from the captured response.
 */
package taboola.loader

import app.onboarding2.EvroNoConfigurationResponse
import app.read.viewmodel.ReadViewState
import coordinator.resolveLaunchingState
import org.orbitmvi.orbit.syntax.IntentContext

class TaboolaFilterLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * kind 0 expects a map entry keyed by TaboolaSlot and a String capture; any other kind expects
     * an ActionState with a ReadViewState and a EvroNoConfigurationResponse capture. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val entry = p as Map.Entry<*, *>
            (entry.key as TaboolaSlot).screenName == captured as String
        }
        else -> {
            val actionState = p as IntentContext<*>
            val readViewState = actionState.state as ReadViewState
            val hostState = readViewState.engagementHostViewState
            val response = captured as EvroNoConfigurationResponse
            val configurationModel = response.engagementConfigurationModel
            val launchingState = hostState.evroNoLaunchingState
            val overlayAllowed = response.shouldShowEvroNoScreen
            // Only three engagement fields change. The launching state is recomputed from its
            // current value and the response's overlay flag, and that same flag is also stored as
            // evroNoOverlayAllowed.
            readViewState.copy(
                engagementHostViewState = hostState.copy(
                    evroNoLaunchingState =
                        launchingState.resolveLaunchingState(overlayAllowed),
                    evroNoOverlayAllowed = overlayAllowed,
                    engagementConfigurationModel = configurationModel,
                ),
            )
        }
    }
}
