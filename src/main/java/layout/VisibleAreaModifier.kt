/*
 * Builds the composed modifier behind the visibility wrappers. It remembers a job holder and a
 * coroutine scope, builds a VisibilityTracker from them and installs the tracker as the
 * onGloballyPositioned callback. The job holder is remembered without keys, so it outlives tracker
 * rebuilds. The scope belongs to the composition, so leaving it cancels any pending job.
 */
package layout

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.ObstructionStore
import kotlinx.coroutines.Job

internal fun Modifier.onVisible(
    enabled: Boolean,
    interactionStore: Interaction,
    screenKey: InteractionInfo,
    isAccepted: Boolean,
    onVisibilityCheck: (size: IntSize) -> Float,
    obstructionStore: ObstructionStore,
    delayMillis: Long,
    onVisible: () -> Unit,
): Modifier = composed {
    // The early return skips every remember call, so switching enabled off drops the holder and
    // scope and cancels their job.
    if (!enabled) return@composed this
    val visibleJobHolder = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // A caller passing a new onVisible lambda on each recomposition rebuilds the tracker each
    // time; the shared holder still prevents a second job.
    val reporter = remember(
        interactionStore,
        screenKey,
        isAccepted,
        onVisibilityCheck,
        obstructionStore,
        coroutineScope,
        delayMillis,
        onVisible,
    ) {
        VisibilityTracker(
            interactionStore,
            screenKey,
            isAccepted,
            onVisibilityCheck,
            obstructionStore,
            visibleJobHolder,
            coroutineScope,
            delayMillis,
            onVisible,
        )
    }
    onGloballyPositioned(reporter)
}
