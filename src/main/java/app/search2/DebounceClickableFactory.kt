/*
 * Builds a click modifier that sends taps to debounceOnClick with a click timestamp and a handler
 * state. The timestamp and interaction source are kept in the composer's remembered slots, so they
 * survive recomposition. invoke must run inside a composition, between the group start and end
 * calls.
 */
package app.search2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class DebounceClickableFactory(private val clickHandler: MutableState<Long>) :
    Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // This group start must be matched by endReplaceableGroup below on every path, or the
        // composer's slot table falls out of step.
        composer.startReplaceableGroup(-1574316478)
        if (isTraceInProgress()) {
            traceEventStart(
                -1574316478,
                changed,
                -1,
                "com.torsano.ui.common.debounceClickable.<anonymous> (ComposeExtensions.kt:103)"
            )
        }
        // Remembered time of the last accepted click
        var lastClick = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been filled. Only the first composition
        // creates the state, starting at 0L, and later passes reuse the stored one.
        if (lastClick === Composer.Empty) {
            lastClick = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastClick)
        }
        val clickTimestamp = lastClick as MutableLongState
        // Remembered slots are read by position, so this read must always come after the timestamp
        // read, in the same order each time.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        // With a null indication no ripple is drawn, and the Image role is what accessibility
        // services see.
        val result = Modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            enabled = true,
            role = Role.Image,
            onClick = { debounceOnClick(clickTimestamp, clickHandler) },
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
