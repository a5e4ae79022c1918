/*
 * Runs a callback once after a delay, tied to the composition's lifetime.
 */
package coordinator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun LaunchAfterDelay(delayMillis: Long, block: () -> Unit) {
  // Keyed on Unit, so later recompositions with new arguments neither restart the timer nor swap
  // the block; leaving composition first cancels it.
  LaunchedEffect(Unit) {
    delay(delayMillis)
    block()
  }
}
