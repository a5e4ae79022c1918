/*
 * Marks a layout as an obstruction of a given type by reporting its root-relative bounds into an
 * ObstructionStore on each positioning pass. ObstructionStoreCleanUp is invoked in the same
 * composition, and one remembered ObstructionBoundsReporter per store, inset and type does the
 * reporting.
 */
package layout

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.compose.ObstructionStore
import app.ui.compose.ObstructionStoreCleanUp

fun Modifier.obstructing(
    type: ObstructionStore.ObstructionType,
    obstructionStore: ObstructionStore,
    inset: ObstructionOverlapInfo,
): Modifier = composed {
    ObstructionStoreCleanUp(type, obstructionStore)
    // Keyed on the type's ordinal rather than the type itself, so a reporter is rebuilt only when
    // the store, the inset or the ordinal changes.
    val reporter = remember(obstructionStore, inset, type.ordinal) {
        ObstructionBoundsReporter(inset, type, obstructionStore)
    }
    this@composed.then(
        onGloballyPositioned(reporter),
    )
}

/**
 * Starts from a fresh Modifier, so the result must be combined with other modifiers by the caller.
 */
fun obstructingWithDefaultInset(
    type: ObstructionStore.ObstructionType,
    obstructionStore: ObstructionStore,
): Modifier = Modifier.obstructing(
    type = type,
    obstructionStore = obstructionStore,
    inset = ObstructionOverlapInfo(),
)
