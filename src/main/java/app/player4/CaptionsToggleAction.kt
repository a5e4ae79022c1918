/*
 * Handles a choice tap that carries a wanted-enabled flag: it either switches the shared expanded
 * state on or passes the choice's label to onEvent.
 */
package app.player4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.playeractions.ShareEffectFunction
import app.clip.analytics.ChoiceLabel
import storyteller.player.PlayerMarker

class CaptionsToggleAction(
    private val onEvent: ShareEffectFunction,
    private val enabledState: MutableState<Boolean>,
    private val stateHolder: MutableIntState
) : Function2<PlayerMarker?, Boolean, Unit> {
    override fun invoke(p1: PlayerMarker?, p2: Boolean) {
        // Markers other than ChoiceLabel, including null, are ignored.
        if (p1 !is ChoiceLabel) return
        val currentEnabled = enabledState.value
        val requestedEnabled = p2 == true
        // The first request only expands the text; later ones are forwarded.
        val shouldEnable = requestedEnabled && !currentEnabled
        // Example: with enabled false and p2 true, the flag turns on and the int becomes
        // Int.MAX_VALUE; with p2 false, the label is forwarded even while the flag is still off.
        if (shouldEnable) {
            enabledState.value = true
            val maxValue = Int.MAX_VALUE
            stateHolder.intValue = maxValue
        } else {
            val b = p1.label
            onEvent.invoke(b)
        }
        return
    }
}
