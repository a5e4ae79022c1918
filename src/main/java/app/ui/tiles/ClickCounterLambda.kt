package app.ui.tiles

import androidx.compose.runtime.MutableIntState
import k5.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Increments the counter three seconds later while it is below 2.
 */
class ClickCounterLambda(
    private val scope: CoroutineScope,
    private val counterState: MutableIntState
) : (e_2.a_2.b_2) -> Unit {

    override fun invoke(p1: e_2.a_2.b_2) {
        // Checked when the click occurs, not when the delay ends, so several clicks within three
        // seconds can push the count past 2.
        if (counterState.intValue < 2) {
            scope.launch {
                delay(3000L)
                counterState.intValue = counterState.intValue + 1
            }
        }
    }
}
